/*
 * Builds background drawables from numbered color settings. getGradientBG reads a color count, up
 * to three color numbers and an orientation from the default SharedPreferences. It maps each
 * number to a color resource through getColorByID and returns a linear gradient with square
 * corners. getGradient does the same from values passed in, and getDrawableID maps a number to one
 * of ten background drawables.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;

public class GetBGColor {

    GetBGColor()
    {

    }

    /**
     * numOfColors must not exceed colorIDs.length, or the loop throws
     * ArrayIndexOutOfBoundsException. Unknown color numbers fall back to bg1 through getColorByID.
     * An orientID of 0 gives a left-to-right gradient and any other value gives top-to-bottom.
     */
    GradientDrawable getGradient(Context context, int[] colorIDs, int numOfColors, int orientID)
    {
        int colors[] = new int[numOfColors];

        for (int i = 0; i < numOfColors; i++) {
            colors[i] = context.getResources().getColor(getColorByID(colorIDs[i]));
        }

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

        if(orientID == 0)
        {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        else{
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }

        GradientDrawable gd = new GradientDrawable(orientation, colors);

        //Radius of corner
        gd.setCornerRadius(0f);

        return gd;
    }

    GradientDrawable getGradientBG(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The defaults give a two-color gradient from color 1 to color 5. The stored count must be
        // at most 3, the size of the colors array, or the loop throws. The third color is read
        // even when the count is 2 and it goes unused.
        int bgNumOfColors = prefs.getInt("BG_NumOfColors", 2);
        int[] colors = new int[3];
        colors[0] = prefs.getInt("BG_Color1", 1);
        colors[1] = prefs.getInt("BG_Color2", 5);
        colors[2] = prefs.getInt("BG_Color3", 1);
        int bgOrient = prefs.getInt("BG_Orient", 0);

        int colorArray[] = new int[bgNumOfColors];

        for (int i = 0; i < bgNumOfColors; i++) {
            colorArray[i] = context.getResources().getColor(getColorByID(colors[i]));
        }

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

        // Only 0 means horizontal; every other stored value gives a vertical gradient.
        if(bgOrient == 0)
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        else
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;

        GradientDrawable gd = new GradientDrawable(orientation, colorArray);
        gd.setCornerRadius(0f);

        return gd;
    }


    /**
     * Returns a background drawable resource. Ids outside 1–10 give bg1.
     */
    int getDrawableID(int id){
        // Holds a drawable resource id despite its name.
        int colorID;
        switch (id){

            case 1:
                colorID = R.drawable.bg1;
                break;

            case 2:
                colorID = R.drawable.bg2;
                break;

            case 3:
                colorID = R.drawable.bg3;
                break;

            case 4:
                colorID = R.drawable.bg4;
                break;

            case 5:
                colorID = R.drawable.bg5;
                break;

            case 6:
                colorID = R.drawable.bg6;
                break;

            case 7:
                colorID = R.drawable.bg7;
                break;

            case 8:
                colorID = R.drawable.bg8;
                break;

            case 9:
                colorID = R.drawable.bg9;
                break;

            case 10:
                colorID = R.drawable.bg10;
                break;

            default:
                colorID = R.drawable.bg1;
                break;
        }

        return colorID;
    }

    /**
     * Maps 1–10 to the bg1–bg10 color resources and anything else to bg1. Both gradient builders
     * pass the result to getColor, so it must stay a color resource id.
     */
    int getColorByID(int id){
        int colorID;
        switch (id){

            case 1:
                colorID = R.color.bg1;
                break;

            case 2:
                colorID = R.color.bg2;
                break;

            case 3:
                colorID = R.color.bg3;
                break;

            case 4:
                colorID = R.color.bg4;
                break;

            case 5:
                colorID = R.color.bg5;
                break;

            case 6:
                colorID = R.color.bg6;
                break;

            case 7:
                colorID = R.color.bg7;
                break;

            case 8:
                colorID = R.color.bg8;
                break;

            case 9:
                colorID = R.color.bg9;
                break;

            case 10:
                colorID = R.color.bg10;
                break;

            default:
                colorID = R.color.bg1;
                break;
        }

        return colorID;
    }
}
