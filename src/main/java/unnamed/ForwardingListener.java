/*
 * Passes every ad callback straight to delegate. Only the two load outcomes are also reported to
 * listener: LoadedEvent after onAdLoaded and FailedToLoadEvent after onAdFailedToLoad. The
 * delegate is always notified before the listener.
 */
package unnamed;

public final class ForwardingListener implements AdEventListener {
    public final AdListenerBase delegate;
    public final EventSink listener;

    public ForwardingListener(AdListenerBase delegate2, EventSink listener2) {
        super();
        this.delegate = delegate2;
        this.listener = listener2;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.delegate.onAdFailedToLoad(errorCode);
        // The error code reaches only the delegate; the listener receives a shared event instance
        // with no code attached.
        this.listener.dispatch(FailedToLoadEvent.INSTANCE);
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        this.listener.dispatch(LoadedEvent.INSTANCE);
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        this.delegate.onAdSwipeGestureClicked();
    }

    @Override
    public final void onVideoEnd() {
        this.delegate.onVideoEnd();
    }

    @Override
    public final void onVideoPause() {
        this.delegate.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        this.delegate.onVideoPlay();
    }

    @Override
    public final void onVideoStart() {
        this.delegate.onVideoStart();
    }
}
