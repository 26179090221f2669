package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/** Applies the language the user chose (default preference LANG) to a context. */
public final class LocaleWrapper {

    private LocaleWrapper() {
    }

    /** For attachBaseContext: the base context in the stored language, "en" when none is stored. */
    public static Context wrap(Context context) {
        return setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString("LANG", "en"));
    }

    /** Switches the context's resources to {@code language} and returns a context configured for it. */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
