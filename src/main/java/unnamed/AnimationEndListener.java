package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.telrovex.roulette.SelectColorNewActivity;

/**
 * Ends the switch between the two panes of the colour chooser: when the shrinking pane's
 * animation ends it is hidden and the other pane grows in. 0: presets out, wheel in. 1: wheel out,
 * presets in (cell 62 then shows the current new colour).
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final SelectColorNewActivity activity;
    public final int kind;

    public AnimationEndListener(SelectColorNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                activity.preSavedColorLayout.setVisibility(View.GONE);
                activity.colorPickerLayout.setVisibility(View.VISIBLE);
                activity.colorPickerLayout.startAnimation(activity.expandToLeftAnim);
                return;
            case 1:
                LinearLayout spareCell = activity.findViewById(activity.getResources()
                        .getIdentifier(IdNames.buildId(62, "lcol"), "id", activity.getPackageName()));
                spareCell.getChildAt(0).setBackgroundColor(activity.newColor);
                activity.colorPickerLayout.setVisibility(View.GONE);
                activity.preSavedColorLayout.setVisibility(View.VISIBLE);
                activity.preSavedColorLayout.startAnimation(activity.expandToRightAnim);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
