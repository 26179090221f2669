// Stand-in for AdMob's AdRequest (AdMob is not served here): a request that no ad ever answers.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
