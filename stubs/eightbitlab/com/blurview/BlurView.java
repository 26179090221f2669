// Stand-in for BlurView (com.github.Dimezis:BlurView, not served here). It draws plainly what it is given: its
// overlay colour over the backdrop, then its children; the backdrop is not blurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ViewBlurController;

public class BlurView extends FrameLayout {
    public int overlayColor;
    public BlurController blurController = new BlurController() {
        @Override
        public boolean draw(Canvas canvas) {
            return true;
        }

        @Override
        public void destroy() {
        }
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(android.view.ViewGroup rootView) {
        ViewBlurController controller = new ViewBlurController(overlayColor, this, rootView);
        blurController.destroy();
        blurController = controller;
        return controller;
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blurController.destroy();
    }
}
