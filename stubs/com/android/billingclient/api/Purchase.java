// Stand-in for Play Billing's Purchase: one bought product, read from its JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject originalJson;

    /**
     * The signature argument is ignored here; Play Billing's Purchase keeps it for getSignature().
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getProductId() {
        return originalJson.optString("productId");
    }

    public List<String> getProducts() {
        return getSkus();
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> products = new ArrayList<>();
        products.add(getProductId());
        return products;
    }

    public String getPurchaseToken() {
        return originalJson.optString("token", originalJson.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        return originalJson.optBoolean("acknowledged", false);
    }
}
