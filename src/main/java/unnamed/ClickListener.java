/*
 * Closes the given activity on a click when its code is 3; for any other code the click does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Close buttons: 3 closes the history screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int code;
    public final Activity activity;

    public ClickListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 3:
                activity.finish();
                return;
        }
    }
}
