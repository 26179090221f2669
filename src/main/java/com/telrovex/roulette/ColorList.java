/*
 * Holds a color number paired with a color code string, with plain getters and setters and no
 * checks.
 */
package com.telrovex.roulette;

public class ColorList {
    int colorNum;
    String colorCode;

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
