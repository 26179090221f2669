/*
 * Holds one wheel item: its name, fill colour and label colour code.
 */
package com.telrovex.roulette;

public class RouletteDetailsList {
    int RouletteID;
    int SrNo;
    String ItemName;
    int ColorNumber;
    int ColorType; //0=black,1=white
}
