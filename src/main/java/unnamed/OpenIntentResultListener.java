/*
 * Reports the outcome of opening an intent once. On success with closeOnDismiss set, it first
 * dismisses the target. It then stores the Boolean outcome in extras under the name held in
 * eventParams["event_id"] and dispatches extras as an "openIntentAsync" event. The target must
 * implement EventDispatcher, and DismissibleView too when closeOnDismiss is set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OpenIntentResultListener implements ResultCallback {
  public final boolean closeOnDismiss;
  public final Callback target;
  public final HashMap extras;
  public final Map eventParams;
  public boolean notified;

  public OpenIntentResultListener(IntentOpener fragment, boolean closeOnDismiss, Callback target, HashMap extras, Map eventParams)
  {
    this.closeOnDismiss = closeOnDismiss;
    this.target = target;
    this.extras = extras;
    this.eventParams = eventParams;
    Objects.requireNonNull(fragment);

    this.notified = false;
  }

  public final void onResult(boolean success)
  {
    // notified turns later results into no-ops, so the event is sent at most once per listener.
    if(!this.notified)
    {
      if(success && this.closeOnDismiss)
      {
        ((DismissibleView) target).dismiss();
      }

      this.notified = true;

      String eventName = (String) eventParams.get("event_id");

      this.extras.put(eventName, success);

      EventDispatcher presenter = (EventDispatcher) target;

      presenter.dispatch("openIntentAsync", extras);
    }
  }

  public final void onStateChanged(int state) {}

  // The payload is the Boolean outcome that onResult takes.
  public final void deliver(Object payload)
  {
    onResult((Boolean) payload);
  }
}
