/*
 * Maps small integer codes to drawable resources and font path strings, turns an age in days into
 * English text, and tests a colour's weighted brightness. Every helper is static and stateless, so
 * callers use them directly without an instance; the only instance state is the type code set by
 * the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.telrovex.roulette.R;

/**
 * The app's look helpers: theme, pointer and repeat icons, font asset paths, "time ago" texts and
 * the dark-colour test. Its library internals are kept out of the build in ThemeHelper.library.java.
 */
public final class ThemeHelper {
    public ThemeHelper(int type) {
        this.type = type;
    }

    /**
     * Fixed at construction; none of the static helpers here read it.
     */
    public final int type;

    /**
     * Codes 1 to 19 each pick their own icon; any other value, including 0 or a negative, falls to
     * the default icon.
     */
    public static int getIconResId(int theme) {
        switch (theme) {
            case 1:
                return R.mipmap.ic_pizza;
            case 2:
                return R.mipmap.ic_cookie;
            case 3:
                return R.mipmap.ic_orange;
            case 4:
                return R.mipmap.ic_bee;
            case 5:
                return R.mipmap.ic_moon;
            case 6:
                return R.mipmap.ic_button;
            case 7:
                return R.mipmap.ic_clock;
            case 8:
                return R.mipmap.ic_coin;
            case 9:
                return R.mipmap.ic_disk;
            case 10:
                return R.mipmap.ic_paint;
            case 11:
                return R.mipmap.ic_pills;
            case 12:
                return R.mipmap.ic_gun;
            case 13:
                return R.mipmap.ic_recorder;
            case 14:
                return R.mipmap.ic_tools;
            case 15:
                return R.mipmap.ic_wheel;
            case 16:
                return R.mipmap.ic_rose;
            case 17:
                return R.mipmap.ic_basketball;
            case 18:
                return R.mipmap.ic_football;
            case 19:
                return R.mipmap.ic_golf;
            default:
                return R.mipmap.ic_default;
        }
    }

    /**
     * Follows the same codes as getIconResId, except that no rose pointer is used.
     */
    public static int getPointerResId(int theme) {
        switch (theme) {
            case 1:
                return R.mipmap.ic_pizza_pointer;
            case 2:
                return R.mipmap.ic_cookie_pointer;
            case 3:
                return R.mipmap.ic_orange_pointer;
            case 4:
            // Falls through with case 4, so theme 16 draws the bee pointer.
            case 16:
                return R.mipmap.ic_bee_pointer;
            case 5:
                return R.mipmap.ic_moon_pointer;
            case 6:
                return R.mipmap.ic_button_pointer;
            case 7:
                return R.mipmap.ic_clock_pointer;
            case 8:
                return R.mipmap.ic_coin_pointer;
            case 9:
                return R.mipmap.ic_disk_pointer;
            case 10:
                return R.mipmap.ic_paint_pointer;
            case 11:
                return R.mipmap.ic_pills_pointer;
            case 12:
                return R.mipmap.ic_gun_pointer;
            case 13:
                return R.mipmap.ic_recorder_pointer;
            case 14:
                return R.mipmap.ic_tools_pointer;
            case 15:
                return R.mipmap.ic_wheel_pointer;
            case 17:
                return R.mipmap.ic_basketball_pointer;
            case 18:
                return R.mipmap.ic_football_pointer;
            case 19:
                return R.mipmap.ic_golf_pointer;
            default:
                return R.mipmap.ic_default_pointer;
        }
    }

    /**
     * Only codes 2 to 6 choose a special font; every other value, including 1, yields the Arial
     * path.
     */
    public static String getFontPath(int font) {
        if (font != 2) {
            if (font != 3) {
                if (font != 4) {
                    if (font != 5) {
                        if (font != 6) {
                            return "fonts/Arial.ttf";
                        }
                        return "fonts/Frijole.ttf";
                    }
                    return "fonts/KGHAPPY.ttf";
                }
                return "fonts/Shrikhand.ttf";
            }
            return "fonts/GROBOLD.ttf";
        }
        return "fonts/Andalus.ttf";
    }

    /**
     * Codes 2 to 6 pick the matching badge; 1, 0, negatives and anything above 6 all show the 1x
     * badge.
     */
    public static int getMultiplierResId(int multiplier) {
        if (multiplier != 2) {
            if (multiplier != 3) {
                if (multiplier != 4) {
                    if (multiplier != 5) {
                        if (multiplier != 6) {
                            return R.mipmap.ic_1x;
                        }
                        return R.mipmap.ic_6x;
                    }
                    return R.mipmap.ic_5x;
                }
                return R.mipmap.ic_4x;
            }
            return R.mipmap.ic_3x;
        }
        return R.mipmap.ic_2x;
    }

    // the argument is an age in days
    public static String formatTimeAgo(float days) {
        // Converts days to whole seconds; Math.round on a float saturates, so huge ages cap at
        // Integer.MAX_VALUE, which reads as 68 Years ago. Example: 0.5 days is 43200 seconds,
        // giving "12 Hours ago".
        int seconds = Math.round(days * 24.0F * 60.0F * 60.0F);
        // A negative age, such as a time later than now, is clamped to zero seconds.
        if (seconds < 0) {
            return " 0 Seconds ago";
        }
        if (seconds < 60) {
            return String.valueOf(seconds) + " Seconds ago";
        }
        if (seconds < 3600) {
            // The integer division already truncates before Math.round sees it, so 119 seconds
            // reads "1 Minutes ago".
            return String.valueOf(Math.round(seconds / 60)) + " Minutes ago";
        }
        if (seconds < 86400) {
            return String.valueOf(Math.round(seconds / 60 / 60)) + " Hours ago";
        }
        // 2592000 seconds is 30 days, so ages from 30 days on are counted in 30-day months; 45
        // days gives "1 Months ago".
        if (seconds < 2592000) {
            return String.valueOf(Math.round(seconds / 60 / 60 / 24)) + " Days ago";
        }
        // 31536000 is 365 days; ages of 360 to 364 days divide to 12 and read "12 Months ago".
        if (seconds < 31536000) {
            return String.valueOf(Math.round(seconds / 60 / 60 / 24 / 30)) + " Months ago";
        }
        // Years are 365-day blocks, truncated, so 400 days gives "1 Years ago".
        return String.valueOf(Math.round(seconds / 60 / 60 / 24 / 365)) + " Years ago";
    }

    /**
     * Alpha is ignored. Blue, green and red are weighted 201, 500 and 299 out of 1000, and a
     * result of 100 or below counts as dark. Pure red scores 76 and is dark; pure green scores 127
     * and is not.
     */
    public static boolean isDarkColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        return (Color.blue(color) * 201 + (green * 500 + red * 299)) / 1000 <= 100;
    }
}
