/*
 * Contract for components set up through configure, which may throw, and read back through
 * getSettings.
 */
package unnamed;

import android.content.Context;

public interface ConfigurableComponent {
  void configure(boolean service, Context context, Object source)
      throws Exception;

  Object getSettings();
}
