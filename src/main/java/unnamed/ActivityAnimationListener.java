package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.telrovex.roulette.RouletteStore;

/**
 * Animation end handlers, one code each: 2 hides the store's category strip once it has shrunk
 * away.
 */
public final class ActivityAnimationListener implements Animation.AnimationListener {
    public final RouletteStore store;
    public final int code;

    public ActivityAnimationListener(RouletteStore store, int code) {
        this.store = store;
        this.code = code;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (code == 2) {
            store.categoryScroll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
