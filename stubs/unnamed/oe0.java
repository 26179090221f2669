package unnamed;

import android.animation.TimeInterpolator;

/**
 * Stand-in for MPAndroidChart's Easing.EasingFunction (minified oe0; not served here).
 */
public interface oe0 extends TimeInterpolator {
}
