/*
 * Binder interface with a start call and an int-coded event call.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface
{
  void onStart();

  void onEvent(int eventType);
}
