// Stand-in for BlurView's BlurAlgorithm (com.github.Dimezis:BlurView, not served here).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
