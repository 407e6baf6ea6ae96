/*
 * Builds focusable popup windows that dim the host activity while they exist and restore it on
 * dismissal. createPopupWindow inflates the layout and lets an optional PopupWindowConvert bind
 * views before the content is attached. It then sizes the window and chains the dismiss listener
 * to setWindowShade and the converter's onDismiss.
 */
package com.priretia.mvvmhabit.game.equip

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert

/**
 * The varargs are positional: objects[0] may be a ColorDrawable background and objects[1] must be
 * an Int height. With no extras the background is transparent and the height wraps content. A
 * first item that is not a ColorDrawable leaves the background unset, and a width of 0 means
 * WRAP_CONTENT.
 */
fun createPopupWindow(activity: Activity, width : Int, layoutId : Int, convert: PopupWindowConvert?, vararg objects: Any?) : PopupWindow{
    val context = activity

    val window = PopupWindow(context)
    // Dimming starts as soon as the popup is built, before any show call, and alpha 0.3 is reset
    // to 1 on dismiss.
    setWindowShade(activity, 0.3f)
    val view = LayoutInflater.from(context).inflate(layoutId, null)

    convert?.viewCreate(BaseViewHolder(view), window)

    window.contentView = view
    window.width = if(width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else width
    if(objects.size < 2){
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }else {
        window.height = objects[1] as Int
    }
    if(objects.isEmpty()) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }else{
        (objects[0] as? ColorDrawable)?.let {
            window.setBackgroundDrawable(it)
        }
    }

    window.isOutsideTouchable = true
    window.isFocusable = true
    window.setOnDismissListener {
        setWindowShade(activity, 1f)
        if(convert != null) {
            convert?.onDismiss()
        }
    }

    return window
}

/**
 * Changes the whole activity window's alpha and adds FLAG_DIM_BEHIND. This function never clears
 * the flag; only the alpha changes between calls.
 */
fun setWindowShade(activity: Activity, alpha: Float) {
    val params: WindowManager.LayoutParams = activity.getWindow().getAttributes()
    params.alpha=alpha
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    activity.getWindow().setAttributes(params)
}

fun showLogPopWindow(activity: Activity){
}
