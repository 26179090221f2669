package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's legend (not served here): only its "enabled" flag, under the
 * minified name a. The pie chart stand-in draws no legend.
 */
public class Legend {
    public boolean a = true;
}
