package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.telrovex.roulette.AIGenerateActivity;
import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.R;

import java.util.List;

/**
 * Callbacks of two screens merged under one name. Kind 0: the AI list request failed (AIGenerateActivity).
 * Kind 19: home screen VIP, the products were found: launch the purchase flow for each.
 */
public final class ActivityCallback implements ProductDetailsResponseListener, AsyncResult.FailureListener {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        MainActivity mainActivity = (MainActivity) activity;
        RouletteBillingListener.launchBillingFlows(mainActivity, mainActivity.billingClient, billingResult, productDetailsList);
    }

    /** Kind 0: the App Check token or the AI request failed: unlock the AI screen and say so. */
    @Override
    public void onFailure(Exception exception) {
        AIGenerateActivity generateActivity = (AIGenerateActivity) activity;
        generateActivity.resetControls();
        Toast.makeText(generateActivity, R.string.ai_request_failed, Toast.LENGTH_LONG).show();
    }
}
