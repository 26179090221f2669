package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.widget.SeekBar;

import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.SelectColorNewActivity;

/**
 * SeekBars of two screens. Codes 0, 1 and 2 are the red, green and blue bars of the colour
 * chooser: a move by the user builds the new colour from the three bars. Code 3 is the spin
 * speed of the settings, stored as "SpinSpeed".
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final int kind;

    public SeekBarListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
            case 1:
            case 2: {
                // Bars set from the picker or a preset (not by the user) only follow the colour.
                if (!fromUser) {
                    return;
                }
                SelectColorNewActivity chooser = (SelectColorNewActivity) activity;
                chooser.newColor = Color.rgb(chooser.redBar.getProgress(), chooser.greenBar.getProgress(),
                        chooser.blueBar.getProgress());
                chooser.redValueText.setText(String.valueOf(chooser.redBar.getProgress()));
                chooser.greenValueText.setText(String.valueOf(chooser.greenBar.getProgress()));
                chooser.blueValueText.setText(String.valueOf(chooser.blueBar.getProgress()));
                chooser.newColorLayout.setBackgroundColor(chooser.newColor);
                chooser.newColorSwatch.setBackgroundColor(chooser.newColor);
                return;
            }
            case 3: {
                CustomizeActivity settings = (CustomizeActivity) activity;
                settings.prefsEditor.putInt("SpinSpeed", progress);
                settings.prefsEditor.commit();
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
