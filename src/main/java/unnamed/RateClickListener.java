/*
 * Handles clicks on the buttons of a rating screen, with kind picking the action. Kind 0 marks the
 * prompt not to show again and opens the app's store page. Kind 1 postpones it. Any other kind
 * only marks it. Every path then closes the screen through onBackPressed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.telrovex.roulette.Rate_Activity;

public final class RateClickListener implements View.OnClickListener {
	public final int kind;
	public final Rate_Activity activity;

	public RateClickListener(Rate_Activity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				SharedPreferences.Editor editor = activity.prefsEditor;
				if (editor != null) {
					// The flag is written only when an editor exists, and commit writes it before
					// the screen closes.
					editor.putBoolean("dontshowagain", true);
					activity.prefsEditor.commit();
				}
				try {
					// The app store link is built from a fixed package id.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telrovex.roulette")));
				} catch (ActivityNotFoundException e) {
					// No app here opens store links; the screen still closes.
				}
				activity.onBackPressed();
				break;
			case 1:
				// The count defaults to 1 when unset, so the first postpone stores 2. The
				// first-launch time is reset to now, so the wait starts again.
				long remindLaterCount = activity.prefs.getLong("RemindLater_count", 1L) + 1;
				activity.prefsEditor.putLong("date_firstlaunch", System.currentTimeMillis());
				activity.prefsEditor.putLong("RemindLater_count", remindLaterCount);
				activity.prefsEditor.commit();
				activity.onBackPressed();
				break;
			default:
				SharedPreferences.Editor editor2 = activity.prefsEditor;
				if (editor2 != null) {
					editor2.putBoolean("dontshowagain", true);
					activity.prefsEditor.commit();
				}
				activity.onBackPressed();
				break;
		}
	}
}
