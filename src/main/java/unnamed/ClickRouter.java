package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.FontActivity;
import com.telrovex.roulette.MainActivity;

/**
 * Clicks of the settings screen: 0 app font and 1 result font open the font list for a result,
 * 2 leaves the settings, 3 plays the sound chosen in the sound spinner.
 */
public final class ClickRouter implements View.OnClickListener {
    public final CustomizeActivity activity;
    public final int kind;

    public ClickRouter(CustomizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1: {
                // FontType 1 is the app font (request 1), 2 the result font (request 2).
                Intent intent = new Intent(activity, FontActivity.class);
                intent.putExtra("FontType", kind + 1);
                activity.startActivityForResult(intent, kind + 1);
                return;
            }
            case 2: {
                // Opened from the home screen: the home screen starts again, so a changed
                // language shows there.
                if (activity.fromMainFlag != 0) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            }
            case 3: {
                if (activity.prefs.getBoolean("SoundOn", true)) {
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.release();
                    }
                    int position = activity.soundSpinner.getSelectedItemPosition();
                    activity.mediaPlayer = MediaPlayer.create(activity, SpinnerSelectListener.SOUND_IDS[position]);
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.start();
                    }
                } else {
                    Toast.makeText(activity, "Sound should be enabled from settings", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
