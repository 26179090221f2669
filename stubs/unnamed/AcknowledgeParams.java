// Stand-in for Play Billing's AcknowledgePurchaseParams under its minified name (the token is set directly).
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;

public final class AcknowledgeParams extends AcknowledgePurchaseParams {
    public final int kind;

    public AcknowledgeParams(int kind, boolean unused) {
        this.kind = kind;
    }
}
