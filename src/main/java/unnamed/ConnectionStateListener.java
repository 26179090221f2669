/*
 * Logs billing connection outcomes at error level whether they succeed or fail; neither callback
 * reads the stored kind.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

// Logs the state of the billing connection (kind 2: home screen, kind 16: wheel screen).
public final class ConnectionStateListener implements BillingClientStateListener {
    public final int kind;

    public ConnectionStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is the billing library's OK response; every other code is logged as a failure.
        if (billingResult.getResponseCode() == 0) {
            Log.e("Bill Log", "Successfully connected");
        } else {
            Log.e("Bill Log", "Failed to connect");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("Bill Log", "Disconnected from client");
    }
}
