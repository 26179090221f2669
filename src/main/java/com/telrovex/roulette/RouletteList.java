/*
 * Holds a wheel's ID, name, date, random-set and shared flags.
 */
package com.telrovex.roulette;

public class RouletteList {
    int RouletteID;
    String RouletteName,RouletteDate;
    int RandomSet;
    int isShared;
    String DocumentID;
}
