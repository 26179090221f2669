/*
 * Binder proxy whose getAdCallback sends transaction 4 with the interface-token parcel and decodes
 * the reply through AdCallbackReader.read.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxyWithResult extends BaseProxy implements AdCallbackProvider {
    public RemoteProxyWithResult(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final AdCallback getAdCallback() {
        return AdCallbackReader.read(transactAndReadException(4, obtainAndWriteInterfaceToken()));
    }
}
