/*
 * Nothing is scheduled until start posts the timer, so constructing it alone never opens the home
 * screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.telrovex.roulette.LoadingActivity;

// The splash screen's timer: after the delay the home screen opens (LoadingActivity.launchMain).
public final class SplashTimer implements Runnable {
    public final LoadingActivity activity;
    public final long delayMillis;

    public SplashTimer(LoadingActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    public void start() {
        // Posting to the main looper runs launchMain on the UI thread, whichever thread called
        // start.
        new Handler(Looper.getMainLooper()).postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        LoadingActivity.launchMain(activity);
    }
}
