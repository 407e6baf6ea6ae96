/*
 * Adapts a Kotlin no-argument Boolean function to a shared listener: invoke passes the stored
 * source id, so one listener can tell which caller fired.
 */
package com.evmevex.user.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<java.lang.Boolean> {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public java.lang.Boolean invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Listener {
        java.lang.Boolean _internalCallbackInvoke(int sourceId );
    }
}
