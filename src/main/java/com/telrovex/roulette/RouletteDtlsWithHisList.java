/*
 * Holds a wheel's name, spin counter, last spin and last result.
 */
package com.telrovex.roulette;

public class RouletteDtlsWithHisList {
    int RouletteID;
    int SpinCounter;
    String LastSpin,LastResult;
    String RouletteName;
    String DocumentID;
}
