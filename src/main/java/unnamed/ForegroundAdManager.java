/*
 * loadAd and showIfAvailable share the loading, showing, appOpenAd and loadTime fields. A load
 * starts only when none is running and no fresh ad exists. Showing an ad uses it up, and the
 * dismissal callback then clears it and loads the next one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telrovex.roulette.MyApplication;
import com.telrovex.roulette.R;

/**
 * The app-open ad: loaded in the background, shown when the app comes back to the foreground, unless
 * ads were removed or one is showing already. An ad is kept for at most four hours.
 */
public final class ForegroundAdManager {
    /**
     * 4 × 3,600,000 ms = 14,400,000 ms.
     */
    private static final long AD_LIFETIME = 4 * 3600000L;

    public final MyApplication application;
    public AppOpenAd appOpenAd;
    public boolean loading;
    public boolean showing;
    public long loadTime;

    public ForegroundAdManager(MyApplication application) {
        this.application = application;
    }

    public boolean isAdAvailable() {
        // An ad loaded at time t is usable until just before t plus four hours.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME;
    }

    public void loadAd(Context context) {
        if (loading || isAdAvailable()) {
            return;
        }
        loading = true;
        AppOpenAd.load(context, context.getString(R.string.ads_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loading = false;
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AppOpenAd", loadAdError.toString());
                        loading = false;
                    }
                });
    }

    public void showIfAvailable(Activity activity, Filter listener) {
        // While an ad is on screen, a second request returns at once without telling the listener.
        if (showing) {
            return;
        }
        // remove_ads is stored as a long, and 1 means ads are off; a null activity is handled the
        // same way.
        if (activity == null || PreferenceManager.getDefaultSharedPreferences(application).getLong("remove_ads", 0L) == 1) {
            listener.onShowAdComplete();
            return;
        }
        // With no usable ad, the caller goes on at once while a load starts for the next return.
        if (!isAdAvailable()) {
            listener.onShowAdComplete();
            loadAd(application);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                showing = false;
                listener.onShowAdComplete();
                loadAd(application);
            }
        });
        // Set before show so that a call arriving during the ad is turned away by the check above.
        showing = true;
        appOpenAd.show(activity);
    }
}
