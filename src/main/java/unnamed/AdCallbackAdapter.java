/*
 * Forwards ad lifecycle callbacks to a router, presenter, navigator and result handler, with each
 * event mapped to one call on one of them, while several callbacks do nothing. The component
 * argument the callbacks receive is never read.
 */
package unnamed;

public final class AdCallbackAdapter extends AdEventListener
{
  public final ResultHandler resultHandler;
  public final AdPresenter presenter;
  public final AdRouter router;
  public final AdNavigator navigator;

  public AdCallbackAdapter(AdEventSource owner, AdNavigator navigator, AdPresenter presenter, AdRouter router, ResultHandler resultHandler)
  {
    this.navigator = navigator;
    this.presenter = presenter;
    this.router = router;
    this.resultHandler = resultHandler;
  }

  public final void onFinished()
  {
    this.router.finish();
  }

  /**
   * A missing result is reported by delivering null, so the handler gets the same call as for a
   * real result and must accept null.
   */
  public final void onResultAbsent(WrappedObject component)
  {
    this.resultHandler.deliverResult(null);
  }

  public final void onFailed(WrappedObject component)
  {
    this.navigator.fail(4);
  }

  public final void onResultAvailable(WrappedObject component, ResultData result)
  {
    this.resultHandler.deliverResult(result);
  }

  public final void onPresented(WrappedObject component)
  {
    this.presenter.present();
  }

  public final void onDismissed(WrappedObject component)
  {
    this.navigator.dismiss();
  }

  public final void onInitialized(WrappedObject component)
  {
  }

  public final void onIdle()
  {
  }

  /**
   * Errors are ignored here; a failure reaches the navigator only through onFailed.
   */
  public final void onError(WrappedObject component, int error)
  {
  }

  public final void onOpened(WrappedObject component)
  {
  }

  public final void onInteraction(WrappedObject component)
  {
    this.router.report(EventKind.INTERACTION);
  }

  public final void onStarted(WrappedObject component)
  {
    this.resultHandler.start();
  }
}
