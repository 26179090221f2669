/*
 * Billing callback that writes a debug line on success, or one that carries the response code on
 * failure.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

// Logs the answer to acknowledging the remove-ads purchase.
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AcknowledgeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK; every other code goes to the failure branch.
        if (billingResult.getResponseCode() == 0) {
            Log.d("Purchase", "Purchase acknowledged");
        } else {
            Log.d("Purchase", "Purchase not acknowledged: " + billingResult.getResponseCode());
        }
    }
}
