package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The context the app's sounds are created with: from API 30 an attribution context of it.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context attributionContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.createAttributionContext(null);
        }
        return context;
    }
}
