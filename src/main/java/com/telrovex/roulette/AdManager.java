/*
 * Loads one interstitial ad for an activity and hands it out at most once per process. The
 * constructor reads the ad unit id from a string resource and starts the asynchronous load. The
 * load callback stores the result in a static field, so getAd returns an ad only after loading has
 * finished. Every AdManager instance shares that field and the shown flag.
 */
package com.telrovex.roulette;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdManager {

    private String AD_UNIT_ID;
    private Activity activity;
    private static InterstitialAd mInterstitialAd;
    /**
     * Set by the first getAd call that returns an ad. Only this class can reach it and nothing
     * here clears it, so later calls get null even after a new load succeeds.
     */
    private static boolean isInterAdsShowed;

    AdManager(Activity activity) {
        this.activity = activity;
        AD_UNIT_ID = activity.getString(R.string.ads_interstitial_createlist);
        createAd();
    }

    void createAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("AdsState","onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("AdsState", loadAdError.toString());
                // Clearing the reference on failure makes getAd return null until a later load
                // succeeds.
                mInterstitialAd = null;

            }

        });
    }



    // Hands out the loaded ad only once
    static InterstitialAd getAd() {
        if (mInterstitialAd != null && !isInterAdsShowed) {
            isInterAdsShowed = true;
            return mInterstitialAd;
        }
        return null;
    }

}
