package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart description (not served here): only its "enabled" flag,
 * under the minified name a. The pie chart stand-in draws no description.
 */
public class Description {
    public boolean a = true;
}
