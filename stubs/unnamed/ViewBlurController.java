// Stand-in for BlurView's PreDrawBlurController under its minified name. It draws the overlay colour over the
// view; with no blur available the backdrop shows through as it is.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

public final class ViewBlurController implements BlurController, BlurViewFacade {
    public final int overlayColor;
    public final BlurView blurView;
    public final ViewGroup rootView;
    public Drawable frameClearDrawable;
    public BlurAlgorithm blurAlgorithm;
    public float blurRadius = 16f;
    public boolean blurAutoUpdate;
    public boolean hasFixedTransformationMatrix;
    public boolean enabled = true;

    public ViewBlurController(int overlayColor, BlurView blurView, ViewGroup rootView) {
        this.overlayColor = overlayColor;
        this.blurView = blurView;
        this.rootView = rootView;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (enabled && overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public void destroy() {
        enabled = false;
        if (blurAlgorithm != null) {
            blurAlgorithm.destroy();
        }
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.blurAlgorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    /**
     * Only stores the flag in this stub; the library's controller also adds or removes its
     * pre-draw listener on the root view, so the blur refreshes as the backdrop changes.
     */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.blurAutoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }
}
