/*
 * Static wrappers for newer platform calls on class loading, activities, window parameters and
 * WebViews.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowHelper {
  public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String sourceDirs)
  {
    // A delegate-last loader searches its own sourceDirs before parent (boot classes aside), so
    // classes found there win over the parent's.
    return new DelegateLastClassLoader(sourceDirs, parent);
  }

  public static void noOp() { }

  public static void showWhenLocked(Activity activity)
  {
    // Lets the activity show above the lock screen.
    activity.setShowWhenLocked(true);
  }

  // API 31: how far the screen behind a FLAG_BLUR_BEHIND window is blurred (as the home screen's blur, 20)
  public static void applyLayoutParams(WindowManager.LayoutParams params)
  {
    params.setBlurBehindRadius(20);
  }

  public static void disableTextClassifier(WebView view)
  {
    // NO_OP makes the WebView report no text classifications.
    view.setTextClassifier(TextClassifier.NO_OP);
  }
}
