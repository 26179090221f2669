// Stand-in for AdMob's AdRequest.Builder under one of its minified names (AdMob is not served here).
package unnamed;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder extends AdRequest.Builder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
