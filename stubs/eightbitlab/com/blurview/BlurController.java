// Stand-in for BlurView's BlurController: draws the view's backdrop and is told when to stop.
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {
    boolean draw(Canvas canvas);

    void destroy();
}
