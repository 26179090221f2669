package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.R;

/**
 * System back on the app's screens, one code per screen: 5 is the home screen (press twice to
 * leave the app); 1 is the settings, which leave as their back arrow does; every other screen
 * (0 AI, 3 history, 4 saved lists, 6 wheel, 7 colour, 8 sound, 9 theme) closes itself.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;
    private int pressCount;

    public BackPressCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 5) {
            if (pressCount >= 1) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(home);
                activity.finishAffinity();
            } else {
                Toast.makeText(activity, R.string.Notification_PressBackAgain, Toast.LENGTH_SHORT).show();
            }
            pressCount++;
            return;
        }
        if (kind == 1) {
            new ClickRouter((CustomizeActivity) activity, 2).onClick(null);
            return;
        }
        activity.finish();
    }
}
