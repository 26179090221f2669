package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils (minified g23; not served here): a converts dp to pixels.
 */
public final class g23 {
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
