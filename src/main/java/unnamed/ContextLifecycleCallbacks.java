/*
 * Callbacks that receive a Context on creation, update and destruction.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycleCallbacks {
    void onCreate(Context context);

    void onUpdate(Context context);

    void onDestroy(Context context);
}
