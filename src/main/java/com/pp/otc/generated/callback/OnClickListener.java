/*
 * Adapts Android's click callback to one shared listener: each instance keeps a single source id,
 * and onClick passes that id along with the clicked view, so one listener can serve many views.
 */
package com.pp.otc.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    /* package-private */ final com.pp.otc.generated.callback.OnClickListener.Listener mListener;
    /* package-private */ final int mSourceId;
    public OnClickListener(com.pp.otc.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
