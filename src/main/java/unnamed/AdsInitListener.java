/*
 * Writes one debug log line when the ads SDK reports that start-up is complete; the status
 * argument is not read.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Told when the ads SDK has started (MyApplication).
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("Ads", "Mobile ads initialized");
    }
}
