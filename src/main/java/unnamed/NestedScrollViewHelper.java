package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewHelper {
  /**
   * Sets the frame content velocity of the view, ignoring a {@link LinkageError}.
   *
   * @param nestedScrollView the target view
   * @param frameContentVelocity value for {@code setFrameContentVelocity} method
   */
  public static void applyFrameVelocity(
      NestedScrollView nestedScrollView, float frameContentVelocity) {
    try {
      nestedScrollView.setFrameContentVelocity(frameContentVelocity);
    } catch (LinkageError throwable) {
    }
  }
}
