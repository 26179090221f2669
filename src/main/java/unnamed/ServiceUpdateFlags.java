package unnamed;

/**
 * Flags for the Measurement SDK.
 */
public final class ServiceUpdateFlags {

    public static final FlagValue updateWithAnalyticsFixFlag = FlagFactory.factory.createBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

}
