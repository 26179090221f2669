package unnamed;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.RouletteActivity;

import java.util.List;

// The owned purchases found after "already owned": the first one is applied as a purchase
// (kind 13: home screen, kind 19: wheel screen).
public final class PurchaseListCallback implements ListListener {
    public final int kind;
    public final Activity activity;

    public PurchaseListCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItems(List items) {
        if (items.isEmpty()) {
            return;
        }
        Purchase purchase = (Purchase) items.get(0);
        if (kind == 13) {
            ((MainActivity) activity).handlePurchase(purchase);
        } else {
            ((RouletteActivity) activity).handlePurchase(purchase);
        }
    }
}
