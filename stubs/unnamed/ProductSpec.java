// Stand-in for Play Billing's QueryProductDetailsParams.Product under its minified name.
package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

public final class ProductSpec extends QueryProductDetailsParams.Product {
    public ProductSpec(String productId, String productType) {
        super(productId, productType);
    }
}
