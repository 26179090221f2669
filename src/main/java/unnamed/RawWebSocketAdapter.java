/*
 * A reflection reference to a member of RawWebSocketJvm with no bound receiver, built from a name
 * and a signature; computeReflected returns the instance itself and close forwards to the
 * reflected target.
 */
package unnamed;

import io.ktor.websocket.RawWebSocketJvm;

public final class RawWebSocketAdapter extends ReferenceBase implements PropertyGetter, FunctionInvoker {
    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    public RawWebSocketAdapter(String name, String signature) {
        super(ReceiverMarker.NO_RECEIVER, RawWebSocketJvm.class, name, signature, 0);
    }

    public final void close() {
        ((RawWebSocketAdapter) getReflected()).close();
    }

    @Override
    public final Object invoke(Object obj) {
        close();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
