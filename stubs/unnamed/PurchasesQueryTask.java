// Stand-in for Play Billing's queryPurchasesAsync worker under its minified name: lists the owned purchases
// of one product type to the listener.
package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

import java.util.concurrent.Callable;

public final class PurchasesQueryTask implements Callable<Object> {
    public final ThreadConfig client;
    public final ListListener listener;
    public final String productType;

    public PurchasesQueryTask(ThreadConfig client, ListListener listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (billingResult, purchases) -> listener.onItems(purchases));
        return null;
    }
}
