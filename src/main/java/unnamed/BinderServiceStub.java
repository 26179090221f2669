/*
 * Abstract android.os.Binder subclass implementing ServiceInterface2, with a constant code of
 * zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderServiceStub extends Binder implements ServiceInterface2 {
    public static final int DESCRIPTOR_CODE = 0;
}
