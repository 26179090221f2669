// Stand-in for FirebaseApp (Firebase core, not served here): holds the app's Firebase components (Crashlytics,
// the analytics connector, App Check), created when the app initialises it. Plain: nothing is sent anywhere.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(Context context) {
        this.context = context;
    }

    public static synchronized ComponentRegistry initialize(Context context) {
        if (instance == null) {
            instance = new ComponentRegistry(context.getApplicationContext());
            instance.components.put(CrashReporter.class, new CrashReporter(instance));
            instance.components.put(AnalyticsService.class, new AnalyticsBridge());
            instance.components.put(TokenService.class, new TokenService());
        }
        return instance;
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        return components.get(type);
    }

    public boolean isCollectionEnabled() {
        return true;
    }
}
