package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.LoadRoulette_New;

/**
 * Keeps the interstitial ad once it has loaded, until the screen shows it. Kind 0: the list editor
 * (CreateListActivity.helper). Kind 1: the saved-lists
 * screen (LoadRoulette_New.adHolder). Kind 2: the wheel view (RouletteWheelView.interstitialAd).
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Object owner;
    public final int kind;

    public InterstitialCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        keep((AdHolder) interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdsState", loadAdError.toString());
        keep(null);
    }

    private void keep(AdHolder ad) {
        if (kind == 0) {
            ((CreateListActivity) owner).helper = ad;
        } else if (kind == 1) {
            ((LoadRoulette_New) owner).adHolder = ad;
        } else {
            ((RouletteWheelView) owner).interstitialAd = ad;
        }
    }
}
