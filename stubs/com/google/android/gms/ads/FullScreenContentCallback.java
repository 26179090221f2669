// Stand-in for AdMob's FullScreenContentCallback: told when a full-screen ad closes.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
