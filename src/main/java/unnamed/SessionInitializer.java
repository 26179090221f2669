/*
 * Sets up session tracking during construction. It logs, makes sure the app instance is ready,
 * then registers activity lifecycle callbacks on the Application and launches a coroutine in the
 * background scope. If the application context is not an Application, it only logs an error and
 * launches nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Initializer for Firebase Sessions
 */
public final class SessionInitializer {

    public final AppInstance firebaseApp;

    public final SettingsProvider settings;

    public SessionInitializer(
            AppInstance firebaseApp,
            SettingsProvider settings,
            Scope backgroundScope,
            LifecycleCallbacks lifecycleCallbacks) {
        this.firebaseApp = firebaseApp;
        this.settings = settings;

        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.7.");
        // Called before the context is read from the app instance.
        firebaseApp.ensureReady();

        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            Collector.launch(Scopes.scopeOf(backgroundScope), null, null, new Item(this, lifecycleCallbacks, null, 9), 3);
            // Returning here skips the error log below.
            return;
        }

        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + '.');
    }

}
