package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

// Hands the end of a purchase flow to the screen that started it.
public final class ServiceListener implements PurchasesUpdatedListener {
    public final PurchasesUpdatedListener screen;

    public ServiceListener(PurchasesUpdatedListener screen) {
        this.screen = screen;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        screen.onPurchasesUpdated(billingResult, purchases);
    }
}
