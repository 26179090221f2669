/*
 * Binder proxy that only passes its binder, descriptor and code to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
