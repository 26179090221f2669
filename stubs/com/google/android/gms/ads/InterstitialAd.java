// Stand-in for the older AdMob InterstitialAd API (used by LoadRoulette): it never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", adUnitId + ": " + LoadAdError.noFill());
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.d("Ads", "The interstitial wasn't loaded yet.");
    }
}
