/*
 * Counts spins in the "apprater_as" preferences and opens the rate screen with FromRoulette 1
 * exactly when the count reaches 3. When the "dontshowagain" flag in the "apprater" preferences is
 * set, nothing is counted.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AppRater_AfterSpin {
    private final static String APP_TITLE = "Roulette";
    private final static String APP_PNAME = "com.telrovex.roulette";

    public static void app_launched(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        //SpinButtonPressCount
        SharedPreferences prefs_as = context.getSharedPreferences("apprater_as", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs_as.edit();

        // Increment spin counter
        long spin_count = prefs_as.getLong("spin_count", 0) + 1;
        editor.putLong("spin_count", spin_count);

        // Because this is an equality check, the screen opens on the third spin only; later spins
        // keep counting but never match again.
        if (spin_count == 3)
            showRateDialog(context, editor);
        editor.commit();
    }

    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        Intent intent = new Intent(context, Rate_Activity.class);
        intent.putExtra("FromRoulette", 1);
        context.startActivity(intent);
    }
}
