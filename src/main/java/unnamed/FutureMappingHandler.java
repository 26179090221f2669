/*
 * Wraps another SignalHandler: access checks go straight to the delegate, and each async result is
 * passed through the mapper by FutureUtils.transform on Executors2.directExecutor, so callers
 * receive a future of the mapped value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureMappingHandler implements SignalHandler {
    public final SignalHandler delegate;
    public final ResultMapper mapper;

    public FutureMappingHandler(SignalHandler delegate, ResultMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public final boolean checkAccess(Signal signal, NetworkSource networkSource) {
        return this.delegate.checkAccess(signal, networkSource);
    }

    @Override
    public final ListenableFuture handleAsync(Signal signal, NetworkSource networkSource) {
        return FutureUtils.transform(this.delegate.handleAsync(signal, networkSource), this.mapper, Executors2.directExecutor);
    }
}
