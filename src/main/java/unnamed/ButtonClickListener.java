package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.R;
import com.telrovex.roulette.SelectColorNewActivity;

/**
 * Buttons of the colour chooser: 0 shows the colour wheel, 1 the preset cells, 2 returns the new
 * colour (with the item number it was opened for), 3 cancels.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SelectColorNewActivity activity;
    public final int kind;

    public ButtonClickListener(SelectColorNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The reverse of switchToColorSelector: the presets shrink away, the wheel comes
                // back when the animation ends, and the wheel is remembered for the next time.
                activity.colorPickerButton.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                activity.colorSelectorButton.setBackgroundColor(activity.getResources().getColor(R.color.highlight));
                activity.colorPickerButton.setEnabled(false);
                activity.colorSelectorButton.setEnabled(true);

                activity.preSavedColorLayout.startAnimation(activity.shrinkToRightAnim);

                activity.prefsEditor.putString("DefaultPicker", "Picker");
                activity.prefsEditor.commit();

                activity.shrinkToRightAnim.setAnimationListener(new AnimationEndListener(activity, 0));
                return;
            }
            case 1:
                activity.switchToColorSelector();
                return;
            case 2: {
                Intent result = new Intent();
                result.putExtra("ColorNum", activity.newColor);
                result.putExtra("SrNo", activity.getIntent().getIntExtra("SrNo", 1));
                activity.setResult(SelectColorNewActivity.RESULT_OK, result);
                activity.finish();
                return;
            }
            case 3:
                activity.finish();
                return;
        }
    }
}
