/*
 * Dispatches process lifecycle events to MyApplication: only an ON_START event outside the onAny
 * pass calls onMoveToForeGround, and when a logger is given, the call happens only if approveCall
 * accepts it.
 */
package com.telrovex.roulette;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass and every event other than ON_START return without calling anything.
        if (onAny || event != Lifecycle.Event.ON_START) {
            return;
        }
        if (!hasLogger) {
            this.mReceiver.onMoveToForeGround();
            return;
        }
        // mark the method as called so it only runs once for this event
        if (logger.approveCall("onMoveToForeGround", 1)) {
            this.mReceiver.onMoveToForeGround();
        }
    }
}
