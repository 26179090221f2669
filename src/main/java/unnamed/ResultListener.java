/*
 * Binder-style interface, as an IInterface, with one callback that hands back a result object.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(Object result);
}
