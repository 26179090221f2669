package unnamed;

import android.util.Log;

/**
 * Two small objects under one name. Kind 5: the pending-purchases setting the billing
 * client builder requires. Kind 3: the listener told when the app-open ad is done on return to the foreground.
 */
public final class Filter {
    public final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    // the user goes back to the activity that was open before the ad
    public void onShowAdComplete() {
        Log.d("AppOpenAd", "app open ad done (" + kind + ")");
    }
}
