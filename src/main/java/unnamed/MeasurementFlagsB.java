package unnamed;

/**
 * Flags for the Measurement SDK.
 */
public final class MeasurementFlagsB {

    public static final FlagValue updateWithAnalyticsFixFlag = FlagFactory.factory.createBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

}
