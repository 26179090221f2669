package unnamed;

import android.view.View;

import com.telrovex.roulette.RouletteStoreView;

/**
 * Click listeners of the store's wheel screen, one code each: 1 is Cancel, which closes the
 * screen the way back does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final RouletteStoreView activity;
    public final int code;

    public ActivityClickListener(RouletteStoreView activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 1) {
            activity.onBackPressed();
        }
    }
}
