// Stand-in for Play Billing's QueryProductDetailsParams under its minified name: built from the product list
// that RouletteRepository.validateProducts (kind 15, the params builder) accepted.
package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public final class PurchaseParams extends QueryProductDetailsParams {
    public PurchaseParams(RouletteRepository validated) {
        super((List) validated.target);
    }
}
