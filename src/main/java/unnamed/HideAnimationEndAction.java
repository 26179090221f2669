package unnamed;

import android.widget.LinearLayout;

import com.telrovex.roulette.RouletteActivity;

/**
 * Runs when the wheel has faded out (code 0): the wheel is built again from the items still
 * visible, at the same size, and fades back in.
 */
public final class HideAnimationEndAction implements Runnable {
    public final int code;
    public final RouletteActivity activity;
    public final LinearLayout llCanvas;

    public HideAnimationEndAction(RouletteActivity activity, LinearLayout llCanvas, int code) {
        this.activity = activity;
        this.llCanvas = llCanvas;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                int size = llCanvas.getWidth();
                llCanvas.removeAllViews();
                llCanvas.addView(new RouletteWheelView(activity, size, activity.visibleItems,
                        activity.nRotationStart, activity.nRotationEnd));
                llCanvas.animate().alpha(1f).setDuration(activity.animationDuration);
                break;
        }
    }
}
