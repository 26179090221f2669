/*
 * Shared helpers for the roulette screens. They turn a span in days into an "N Units ago" phrase,
 * and they turn numbered settings (sound, center image, pointer image, font, multiplier image)
 * into resource ids or asset paths. They also look up colors named "col" plus a number, judge
 * whether a color is dark, and convert dp to pixels. Most lookups fall back to a default when the
 * number is unknown, so a stored setting outside the known range still gives a usable resource.
 * getColorID is the only method that uses the Context held by the instance; getSoundID and
 * convertDpToPixel take their own.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

public class CommonFun {

    Context context;

    CommonFun(Context context) {
        this.context = context;
    }

    /**
     * Converts days to whole seconds, then picks the largest unit that fits, dividing with integer
     * division so the result truncates. For example, 1.5 days is 129600 s, which is under 30 days,
     * so 129600/60/60/24 = 1 gives "1 Days ago". A month counts as 30 days and a year as 365.
     */
    public String getPastTime(float timeDiffDays) {
        String retTime;
        long timeDiffSeconds = Math.round(timeDiffDays*24*60*60);
        // A negative span is reported as zero seconds. Only this string starts with a space.
        if (timeDiffSeconds < 0) {
            retTime = " 0" + " Seconds ago";
        } else if (timeDiffSeconds < 60) {
            retTime = String.valueOf(timeDiffSeconds) + " Seconds ago";
        } else if (timeDiffSeconds < (60*60)) {
            retTime = String.valueOf(Math.round((timeDiffSeconds/60))) + " Minutes ago";
        } else if (timeDiffSeconds < (60*60*24)) {
            retTime = String.valueOf(Math.round(((timeDiffSeconds/60)/60))) + " Hours ago";
        } else if (timeDiffSeconds < (60*60*24*30)) {
            retTime = String.valueOf(Math.round((((timeDiffSeconds/60)/60)/24))) + " Days ago";
        } else if (timeDiffSeconds < (60*60*24*365)) {
            // From 30 to 364 days this divides by 30, so 360 days gives "12 Months ago", while 365
            // days moves on to years.
            retTime = String.valueOf(Math.round(((((timeDiffSeconds/60)/60)/24)/30))) + " Months ago";
        } else {
            retTime = String.valueOf(Math.round(((((timeDiffSeconds/60)/60)/24)/365))) + " Years ago";
        }
        return retTime;
    }

    public int getColorID(int id)
    {
        // Builds a resource name such as "col7" and looks up a color of that name in this app's
        // package. getIdentifier returns 0 when no such resource exists, so callers must handle 0.
        String colorID = "col" + String.valueOf(id);
        return context.getResources().getIdentifier(colorID, "color", context.getPackageName());
    }


    public boolean isColorDark(int c)
    {
        // Takes the red, green and blue bytes of an ARGB int; the alpha byte is ignored.
        int red = (c >> 16) & 0xFF;
        int green = (c >> 8) & 0xFF;
        int blue = c & 0xFF;

        // Brightness on a 0–255 scale, weighted 299, 500 and 201 per thousand. The division is
        // done on ints before the result is widened to double, so the fraction is dropped. For
        // example, pure red gives 255*299/1000 = 76, which counts as dark, while pure green gives
        // 127, which does not.
        double val = (red * 299 + green * 500 + blue * 201) / 1000;
        // Values up to and including 100 count as dark.
        return  (val <= 100);
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is Android's baseline density, so at 480 dpi, 10 dp becomes 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    public int getSoundID(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the stored raw resource id, with sound1 as the default. The switch passes only the
        // listed sound ids through, so any other stored value falls back to sound1.
        int soundID = prefs.getInt("SoundID", R.raw.sound1);
        int spinSound = R.raw.sound1;
        switch (soundID) {
            case R.raw.boo:
                spinSound = R.raw.boo;
                break;

            case R.raw.claps:
                spinSound = R.raw.claps;
                break;

            case R.raw.fail:
                spinSound = R.raw.fail;
                break;

            case R.raw.haay:
                spinSound = R.raw.haay;
                break;

            case R.raw.sound2:
                spinSound = R.raw.sound2;
                break;

            case R.raw.sound3:
                spinSound = R.raw.sound3;
                break;

            case R.raw.woo:
                spinSound = R.raw.woo;
                break;

            case R.raw.yaa:
                spinSound = R.raw.yaa;
                break;
        }
        return spinSound;
    }

    /**
     * Setting numbers 1–19 each pick a center image. Any other value, including 0 and negatives,
     * gives ic_default.
     */
    public int getCenterImageID(int id){
        int imageID;
        switch (id)
        {
            case 1:
                imageID = R.mipmap.ic_pizza;
                break;

            case 2:
                imageID = R.mipmap.ic_cookie;
                break;

            case 3:
                imageID = R.mipmap.ic_orange;
                break;

            case 4:
                imageID = R.mipmap.ic_bee;
                break;

            case 5:
                imageID = R.mipmap.ic_moon;
                break;

            case 6:
                imageID = R.mipmap.ic_button;
                break;

            case 7:
                imageID = R.mipmap.ic_clock;
                break;

            case 8:
                imageID = R.mipmap.ic_coin;
                break;

            case 9:
                imageID = R.mipmap.ic_disk;
                break;

            case 10:
                imageID = R.mipmap.ic_paint;
                break;

            case 11:
                imageID = R.mipmap.ic_pills;
                break;

            case 12:
                imageID = R.mipmap.ic_gun;
                break;

            case 13:
                imageID = R.mipmap.ic_recorder;
                break;

            case 14:
                imageID = R.mipmap.ic_tools;
                break;

            case 15:
                imageID = R.mipmap.ic_wheel;
                break;

            case 16:
                imageID = R.mipmap.ic_rose;
                break;

            case 17:
                imageID = R.mipmap.ic_basketball;
                break;

            case 18:
                imageID = R.mipmap.ic_football;
                break;

            case 19:
                imageID = R.mipmap.ic_golf;
                break;

            default:
                imageID = R.mipmap.ic_default;
        }

        return imageID;
    }

    /**
     * Follows the same numbering as getCenterImageID, except that 4 and 16 both return
     * ic_bee_pointer. Numbers outside 1–19 give ic_default_pointer.
     */
    public int getCurserImageID(int id){
        int imageID;
        switch (id)
        {
            case 1:
                imageID = R.mipmap.ic_pizza_pointer;
                break;

            case 2:
                imageID = R.mipmap.ic_cookie_pointer;
                break;

            case 3:
                imageID = R.mipmap.ic_orange_pointer;
                break;

            case 5:
                imageID = R.mipmap.ic_moon_pointer;
                break;

            case 6:
                imageID = R.mipmap.ic_button_pointer;
                break;

            case 7:
                imageID = R.mipmap.ic_clock_pointer;
                break;

            case 8:
                imageID = R.mipmap.ic_coin_pointer;
                break;

            case 9:
                imageID = R.mipmap.ic_disk_pointer;
                break;

            case 10:
                imageID = R.mipmap.ic_paint_pointer;
                break;

            case 11:
                imageID = R.mipmap.ic_pills_pointer;
                break;

            case 12:
                imageID = R.mipmap.ic_gun_pointer;
                break;

            case 13:
                imageID = R.mipmap.ic_recorder_pointer;
                break;

            case 14:
                imageID = R.mipmap.ic_tools_pointer;
                break;

            case 15:
                imageID = R.mipmap.ic_wheel_pointer;
                break;

            case 4:
            case 16:
                imageID = R.mipmap.ic_bee_pointer;
                break;

            case 17:
                imageID = R.mipmap.ic_basketball_pointer;
                break;

            case 18:
                imageID = R.mipmap.ic_football_pointer;
                break;

            case 19:
                imageID = R.mipmap.ic_golf_pointer;
                break;

            default:
                imageID = R.mipmap.ic_default_pointer;
        }
        return imageID;
    }

    /**
     * Returns an asset path, not a resource id. Ids 1–6 pick a font, and any other id gives Arial,
     * the same as 1.
     */
    public String getFont(int id) {
        String fontName;
        switch(id)
        {
            case 1:
                fontName = "fonts/Arial.ttf";
                break;

            case 2:
                fontName = "fonts/Andalus.ttf";
                break;

            case 3:
                fontName = "fonts/GROBOLD.ttf";
                break;

            case 4:
                fontName = "fonts/Shrikhand.ttf";
                break;

            case 5:
                fontName = "fonts/KGHAPPY.ttf";
                break;

            case 6:
                fontName = "fonts/Frijole.ttf";
                break;

            default:
                fontName = "fonts/Arial.ttf";
                break;
        }

        return fontName;
    }

    /**
     * Ids 1–6 map to the 1x–6x images; any other id shows 1x.
     */
    public int getMultiplierImageID(int id) {
        int imageID;
        switch (id)
        {
            case 1:
                imageID = R.mipmap.ic_1x;
                break;

            case 2:
                imageID = R.mipmap.ic_2x;
                break;

            case 3:
                imageID = R.mipmap.ic_3x;
                break;

            case 4:
                imageID = R.mipmap.ic_4x;
                break;

            case 5:
                imageID = R.mipmap.ic_5x;
                break;

            case 6:
                imageID = R.mipmap.ic_6x;
                break;

            default:
                imageID = R.mipmap.ic_1x;
                break;
        }
        return imageID;
    }
}
