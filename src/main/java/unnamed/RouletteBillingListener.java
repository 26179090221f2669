/*
 * When the billing library returns product details, each product gets its own purchase flow,
 * launched on the given activity through its BillingClient. The listener only forwards the wheel
 * screen and its billingClient to the static helper, which other callers can use with their own
 * activity and client.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.common.collect.ImmutableList;
import com.telrovex.roulette.RouletteActivity;

import java.util.List;

// Wheel screen remove-ads button: launches the purchase flow for each product found.
public final class RouletteBillingListener implements ProductDetailsResponseListener {
    public final RouletteActivity activity;

    public RouletteBillingListener(RouletteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        launchBillingFlows(activity, activity.billingClient, billingResult, productDetailsList);
    }

    /** Launches the purchase flow for each product found; the home screen's VIP (ActivityCallback 19) too. */
    static void launchBillingFlows(Activity activity, BillingClient billingClient, BillingResult billingResult,
                                   List<ProductDetails> productDetailsList) {
        // Response code 0 is BillingResponseCode.OK. Any other result, a null list or an empty
        // list launches nothing.
        if (productDetailsList != null && billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetails : productDetailsList) {
                // Each flow is built for a single product, so a list of two products launches two
                // purchase flows in turn.
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails).build()))
                        .build();
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        }
    }
}
