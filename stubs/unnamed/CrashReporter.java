// Stand-in for FirebaseCrashlytics (not served here): keeps its settings and analytics link, reports nothing.
package unnamed;

public final class CrashReporter {
    public final ComponentRegistry app;
    public AnalyticsBridge analytics;
    public final Settings settings = new Settings();

    public CrashReporter(ComponentRegistry app) {
        this.app = app;
    }

    public static final class Settings {
        public boolean collectionEnabled;
    }
}
