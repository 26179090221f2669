package unnamed;

import android.content.Context;

public interface ConfigurableComponent {
  void configure(boolean service, Context context, ConfigSource source)
      throws ConfigException;

  NetworkSource getSettings();
}
