/*
 * Holds one recorded spin: wheel ID, number, date and result.
 */
package com.telrovex.roulette;

public class RouletteHistoryList {
    int RouletteID;
    int SrNo;
    String SpinDate,Result;
}
