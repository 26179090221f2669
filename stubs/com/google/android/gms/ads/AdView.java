// Stand-in for AdMob's banner AdView (not served here): it inflates from a layout and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    // The last request loaded; no ad ever arrives for it.
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        Log.d("Ads", "banner: " + LoadAdError.noFill());
    }

    // AdView.loadAd under its minified name.
    public void a(AdRequest request) {
        loadAd(request);
    }
}
