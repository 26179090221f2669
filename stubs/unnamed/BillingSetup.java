// Stand-in for Play Billing's BillingClient.Builder under the minified name: builds the ThreadConfig client.
package unnamed;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingSetup {
    public final Context context;
    public Filter pendingPurchases;
    public PurchasesUpdatedListener purchasesListener;

    public BillingSetup(Context context) {
        this.context = context;
    }

    public ThreadConfig build() {
        if (purchasesListener == null) {
            Checks.fail("Please provide a valid listener for purchases updates.");
        }
        if (pendingPurchases == null || pendingPurchases.kind != 5) {
            Checks.fail("Pending purchases for one-time products must be supported.");
        }
        return new ThreadConfig(context, purchasesListener);
    }
}
