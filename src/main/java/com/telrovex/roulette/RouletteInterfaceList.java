package com.telrovex.roulette;

/**
 * Holds a wheel's sound, repeat count, pointer and centre settings.
 */
public class RouletteInterfaceList {
    int RouletteID;
    int SpinSound;
    int RepeatTimes;
    int CurserType;
    int CenterType;
    String CenterImg;
    String CurserImg;
}
