package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.R;

/**
 * Item choice of the settings spinners. Code 0 is the result sound: the position is stored as its
 * raw sound id under "SoundID".
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    /** The raw sound of each position of the sound spinner, in the order of its labels. */
    public static final int[] SOUND_IDS = {R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.yaa, R.raw.woo,
            R.raw.boo, R.raw.fail, R.raw.haay, R.raw.claps};

    public final int kind;
    public final CustomizeActivity activity;

    public SpinnerSelectListener(int kind, CustomizeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                activity.prefsEditor.putInt("SoundID", SOUND_IDS[position]);
                activity.prefsEditor.commit();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
