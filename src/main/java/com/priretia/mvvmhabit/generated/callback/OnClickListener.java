/*
 * Adapts View.OnClickListener to one shared Listener. Each instance stores a source id and
 * forwards every click with that id, so one Listener can tell which view fired.
 */
package com.priretia.mvvmhabit.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
