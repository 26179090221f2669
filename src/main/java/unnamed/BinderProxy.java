/*
 * Binds a remote IBinder to an interface name and wire type; all behaviour comes from BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseProxy
{
  public BinderProxy(IBinder binder, String interfaceName, int wireType)
  {
    super(binder, interfaceName, wireType);
  }
}
