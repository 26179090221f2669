/*
 * Declares one boolean flag, off by default, made through the shared flag factory.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue lastDeepLinkReferrerCampaignFlag = FlagFactory.factory.createBooleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
