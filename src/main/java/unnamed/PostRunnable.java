package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.telrovex.roulette.CreateListActivity;

/**
 * Runnables posted to a view's queue so they run after the next layout pass.
 * Code 7: the carousel's size changed (CarouselLayoutListener), so its keylines are refreshed.
 * Code 12: a row was added in CreateListActivity, so the list scrolls to its bottom.
 */
public final class PostRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PostRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 7:
                ((CarouselLayoutManager) target).refreshKeylineState();
                break;
            case 12:
                ((CreateListActivity) target).scrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }
}
