// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing): the answer code of a billing call.
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
