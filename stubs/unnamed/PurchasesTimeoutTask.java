// Stand-in for Play Billing's queryPurchasesAsync timeout under its minified name: reports no purchases.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PurchasesTimeoutTask implements Runnable {
    public final ThreadConfig client;
    public final int kind;
    public final ListListener listener;

    public PurchasesTimeoutTask(ThreadConfig client, int kind, ListListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logResult(24, 9, client.getTimeoutResult());
        listener.onItems(ImmutableList.of());
    }
}
