package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrovex.roulette.RouletteActivity;

/**
 * Waits for the first layout pass, when the sizes are known. Code 1 (RouletteActivity): builds the
 * wheel as a square that fits the wheel area. Code 0 (ResultsActivity): keeps the result text
 * inside the frame on the background image.
 */
public final class ResultLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final View target;
    public final View container;

    public ResultLayoutListener(AppCompatActivity activity, View target, View container, int mode) {
        this.activity = activity;
        this.target = target;
        this.container = container;
        this.mode = mode;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 1: {
                RouletteActivity rouletteActivity = (RouletteActivity) activity;
                LinearLayout llCanvas = (LinearLayout) target;
                int size = Math.min(container.getWidth(), container.getHeight());
                if (size <= 0) {
                    return;
                }
                llCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                llCanvas.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                llCanvas.removeAllViews();
                llCanvas.addView(new RouletteWheelView(rouletteActivity, size, rouletteActivity.visibleItems,
                        rouletteActivity.nRotationStart, rouletteActivity.nRotationEnd));
                return;
            }
            default: {
                ImageView background = (ImageView) target;
                TextView resultText = (TextView) container;
                if (background.getWidth() <= 0) {
                    return;
                }
                background.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The frame spans the screen width: the text keeps a margin of an eighth on each side
                resultText.setMaxWidth(background.getWidth() * 3 / 4);
                return;
            }
        }
    }
}
