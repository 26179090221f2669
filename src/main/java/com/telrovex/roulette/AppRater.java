/*
 * Decides when to ask for an in-app Play review and runs the review flow. app_launched stores the
 * first-launch time, reads a launch count kept in the default preferences, and starts the flow
 * once enough launches and days have passed; call_rate starts it unconditionally. Both keep the
 * context in a static field that the asynchronous review callbacks later cast to Activity, so the
 * context passed in must be an Activity. Only a flow started from app_launched sets
 * "dontshowagain", which turns later app_launched calls into no-ops.
 */
package com.telrovex.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class AppRater {
    private final static String APP_TITLE = "Roulette";
    private final static String APP_PNAME = "com.telrovex.roulette";

    private final static int DAYS_UNTIL_PROMPT = 1;
    private final static int LAUNCHES_UNTIL_PROMPT = 3;

    static SharedPreferences prefs;
    static Context context;

    public static boolean app_launched(Context mContext) {

        context = mContext;
        prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return false;
        }
        boolean openDirect = false;
        SharedPreferences.Editor editor = prefs.edit();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The count is read from the default preferences and copied, unchanged, into the
        // "apprater" preferences.
        long launch_count = preferences.getLong("launch_count", 0);
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // On the first run, the timestamp and a reminder multiplier of 1 are stored. They reach
        // disk only at the commit below, but the read of RemindLater_count falls back to 1 anyway.
        if (date_firstLaunch == 0) {

            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
            editor.putLong("RemindLater_count", 1);
        }
        long now = System.currentTimeMillis();
        long rmCount = prefs.getLong("RemindLater_count", 1);
        // Wait at least n days before opening
        editor.commit();
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // rmCount is a long, so the product is computed in long arithmetic; with rmCount 2 the
            // wait is 172,800,000 ms, or two days after the first launch. Returning true means the
            // review request was started, not that a dialog appeared.
            if (now >= (date_firstLaunch +
                    (1 * rmCount * 24 * 60 * 60 * 1000))) {
                openDirect = true;
            }
        }
        if (openDirect) {
            activeReviewInfo(0);
            return true;
        }
        return false;
    }

    public static boolean call_rate(Context mContext) {
        context = mContext;
        activeReviewInfo(1);
        return true;
    }
    private static ReviewManager manager ;
    private static ReviewInfo reviewInfo ;
    private static Activity activity;
    /**
     * i is 0 when called from app_launched and 1 when called from call_rate. A failed request does
     * nothing.
     */
    static void activeReviewInfo(int i)
    {
        manager = ReviewManagerFactory.create(context);
        com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task ->
        {
            if(task.isSuccessful())
            {
                reviewInfo = task.getResult();
                startReviewFlow(reviewInfo,i);
            }
        });
    }

    static void startReviewFlow(ReviewInfo reviewInfo,int i)
    {
        activity = (Activity) context;
        if(reviewInfo != null)
        {
            com.google.android.gms.tasks.Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(task ->
            {
                // The toast shows whenever the launched flow finishes, whether or not the user
                // rated. When i is 0 the code uses prefs, which only app_launched sets.
                if(task.isComplete())
                {
                    Toast.makeText(context,"Thank You for rating",Toast.LENGTH_SHORT).show();
                    if(i != 1) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();
                    }
                }

            });
        }
    }

    /**
     * Opens the custom rate screen, marking the launch with FromRoulette 0.
     */
    public static void showRateDialog(final Context context) {
        Intent intent = new Intent(context, Rate_Activity.class);
        intent.putExtra("FromRoulette", 0);
        context.startActivity(intent);
    }
}
