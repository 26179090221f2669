package com.telrovex.roulette;

import java.util.HashMap;

import unnamed.MethodCallLog;
import unnamed.LifecycleEvent;

public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    public final void callMethods(LifecycleEvent event, boolean onAny, MethodCallLog validator) {
        boolean hasLogger = validator != null;
        if (onAny || event != LifecycleEvent.ON_START) {
            return;
        }
        if (!hasLogger) {
            this.mReceiver.onMoveToForeGround();
            return;
        }
        // mark the method as called so it only runs once for this event
        HashMap calledMethods = (HashMap) validator.calledMethods;
        Integer mask = (Integer) calledMethods.get("onMoveToForeGround");
        int previousMask = mask != null ? mask : 0;
        boolean lastCalledNonAny = (previousMask & 1) != 0;
        calledMethods.put("onMoveToForeGround", previousMask | 1);
        if (!lastCalledNonAny) {
            this.mReceiver.onMoveToForeGround();
        }
    }
}
