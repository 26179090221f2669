// Stand-in for Firebase's AnalyticsConnector implementation (not served here): events only go to the log.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsBridge implements AnalyticsService {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FirebaseAnalytics", origin + ": " + name);
    }
}
