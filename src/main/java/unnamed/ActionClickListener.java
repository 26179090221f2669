package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.RouletteStore;
import com.telrovex.roulette.SelectColorActivity;

/**
 * Click listeners of three screens, one code each: 4 closes the wheel settings popup
 * (RouletteSettingsActivity's Cancel), 5 shows or hides the store's category strip, 6 returns the
 * colour chosen on SelectColorActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int code;
    public final Activity activity;

    public ActionClickListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 4:
                activity.finish();
                return;
            case 5:
                RouletteStore store = (RouletteStore) activity;
                // The strip grows in when hidden; when shown it shrinks away and
                // ActivityAnimationListener hides it at the end of the animation.
                if (store.categoryScroll.getVisibility() == View.GONE) {
                    store.categoryScroll.setVisibility(View.VISIBLE);
                    store.categoryScroll.startAnimation(store.expandAnimation);
                } else {
                    store.categoryScroll.startAnimation(store.shrinkAnimation);
                }
                return;
            case 6:
                SelectColorActivity selectColor = (SelectColorActivity) activity;
                Intent result = new Intent();
                result.putExtra("ColorNum", selectColor.selectedColor);
                selectColor.setResult(Activity.RESULT_OK, result);
                selectColor.finish();
                return;
            default:
                throw new IllegalArgumentException("Unknown click code " + code);
        }
    }
}
