// Stand-in for AdMob's AdRequest under one of its minified names: the request built from AdRequestBuilder.
package unnamed;

public final class AdRequestData extends com.google.android.gms.ads.AdRequest {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
