package unnamed;

import android.graphics.Color;

import com.skydoves.colorpickerview.listeners.ColorListener;
import com.telrovex.roulette.SelectColorNewActivity;

/**
 * The colour wheel and brightness bar of the colour chooser: a colour the user picks becomes the
 * new colour, shown in the new-colour boxes and on the red, green and blue bars.
 */
public final class ColorPickListener implements ColorListener {
    public final SelectColorNewActivity activity;

    public ColorPickListener(SelectColorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color, boolean fromUser) {
        // The wheel also reports the colour it was set to; only the user's picks change the choice.
        if (!fromUser) {
            return;
        }
        activity.newColor = color;
        activity.newColorLayout.setBackgroundColor(color);
        activity.newColorSwatch.setBackgroundColor(color);
        activity.redBar.setProgress(Color.red(color));
        activity.greenBar.setProgress(Color.green(color));
        activity.blueBar.setProgress(Color.blue(color));
        activity.redValueText.setText(String.valueOf(Color.red(color)));
        activity.greenValueText.setText(String.valueOf(Color.green(color)));
        activity.blueValueText.setText(String.valueOf(Color.blue(color)));
    }
}
