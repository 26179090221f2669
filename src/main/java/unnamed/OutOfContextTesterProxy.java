/*
 * Client-side Binder proxy that turns a requestAd call into a parcel and sends it to a remote
 * object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxyBase implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 4);
    }

    @Override
    public final void requestAd(String str, AdCallback adCallback, AdCallback adCallback2) {
        // The interface token, the string and then both callback binders are written in that
        // order, which the receiving side must read back; the parcel is sent as transaction 1.
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelWriter.writeBinder(obtainAndWriteInterfaceToken, adCallback);
        ParcelWriter.writeBinder(obtainAndWriteInterfaceToken, adCallback2);
        transactAndReadException(1, obtainAndWriteInterfaceToken);
    }
}
