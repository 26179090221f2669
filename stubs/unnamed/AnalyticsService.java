// Stand-in for Firebase's AnalyticsConnector interface (not served here).
package unnamed;

public interface AnalyticsService {
    void logEvent(String origin, String name, android.os.Bundle params);
}
