package com.priretia.mvvmhabit.game.mounts

import android.widget.PopupWindow
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Callbacks of createPopupWindow: bind the inflated content once, and react when it is dismissed.
 */
abstract class PopupWindowConvert {
    abstract fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow)

    open fun onDismiss() {}
}
