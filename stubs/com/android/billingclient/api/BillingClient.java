// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing), which is not served here.
// There is no Play Store: the stand-in knows each product asked for, and a purchase flow ends unpaid
// (USER_CANCELED). Only a test may set testPaymentSucceeds; then the flow buys the product and it is owned
// until the process ends. Owned products answer ITEM_ALREADY_OWNED. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Play Billing's BillingClient is abstract and built only through newBuilder; this stub is
 * concrete, and its public constructor skips the builder's listener and pending-purchases checks.
 */
public class BillingClient {
    /** Set only by tests: the next purchase flows are paid. The app never sets it. */
    public static boolean testPaymentSucceeds = false;
    /** The purchases the account holds, by product id. */
    public static final Map<String, Purchase> ownedPurchases = new LinkedHashMap<>();

    public final Context context;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Play Billing binds to the Play Store service asynchronously; this stub is ready at once,
     * always posts OK, and never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Play Billing returns details, with prices and offers, only for products set up in the
     * console; this stub builds a bare ProductDetails for every requested id.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * Unlike Play Billing, no purchase screen is shown: the activity is ignored, the return value
     * is always OK, and the outcome arrives only through the listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        String productId = details.getProductId();
        if (ownedPurchases.containsKey(productId)) {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null));
        } else if (testPaymentSucceeds) {
            List<Purchase> bought = new ArrayList<>();
            bought.add(buy(details));
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought));
        } else {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    private Purchase buy(ProductDetails details) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-" + (ownedPurchases.size() + 1));
            json.put("packageName", context.getPackageName());
            json.put("productId", details.getProductId());
            json.put("productType", details.getProductType());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 1);
            json.put("purchaseToken", "token." + details.getProductId() + "." + System.nanoTime());
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            ownedPurchases.put(details.getProductId(), purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : ownedPurchases.values()) {
            if (purchase.originalJson.optString("productType").equals(params.productType)) {
                purchases.add(purchase);
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : ownedPurchases.values()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                try {
                    purchase.originalJson.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchases;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
