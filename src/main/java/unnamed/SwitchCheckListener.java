/*
 * Each toggle writes the switch's new state under the key chosen by kind, then commits it at once.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.telrovex.roulette.CustomizeActivity;

/** The settings switches: code 0 stores "SoundOn", code 1 stores "ShakeShuffle". */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeActivity activity;
    public final Switch view;
    public final int kind;

    public SwitchCheckListener(CustomizeActivity activity, Switch view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any other kind writes nothing, though the commit below still runs.
        switch (kind) {
            case 0:
                activity.prefsEditor.putBoolean("SoundOn", isChecked);
                break;
            case 1:
                activity.prefsEditor.putBoolean("ShakeShuffle", isChecked);
                break;
        }
        // commit writes synchronously, so the setting is stored before the listener returns.
        activity.prefsEditor.commit();
    }
}
