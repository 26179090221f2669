// Stand-in for AdMob's InterstitialAd under its minified name: the loaded interstitial a screen keeps.
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdHolder extends InterstitialAd {
}
