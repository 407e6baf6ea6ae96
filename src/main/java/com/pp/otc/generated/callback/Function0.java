/*
 * Adapts a Kotlin no-argument function returning Boolean to one shared listener: invoke hands this
 * object's fixed source id to the listener, which uses the id to tell its callers apart.
 */
package com.pp.otc.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<java.lang.Boolean> {

    /* package-private */ final com.pp.otc.generated.callback.Function0.Listener mListener;
    /* package-private */ final int mSourceId;
    public Function0(com.pp.otc.generated.callback.Function0.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public Boolean invoke() {
        // The listener's Boolean is returned unchanged.
        return mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        Boolean _internalCallbackInvoke(int sourceId);
    }
}
