/*
 * Base for data-bound popups: builder sizes the window, dims the host activity and installs the
 * subclass view from viewCreate, then returns itself for chaining. The dim is applied to the
 * activity window as soon as builder runs, not when the popup is shown, and the dismiss listener
 * undoes it by setting alpha back to 1. Tapping anywhere on the content root, or outside the
 * popup, closes it.
 */
package com.priretia.main.view

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R

abstract class BasePopupWindow<B : ViewDataBinding>(val context: FragmentActivity) :
    PopupWindow(context) {

    /**
     * Must run before the popup is shown: it calls viewCreate, so subclass bindings exist only
     * after this. Null sizes fall back to 380x304pt, and 10pt is added to each dimension except a
     * WRAP_CONTENT width.
     */
    fun builder(
        popupWidth: Int? = AdaptScreenUtils.pt2Px(380F),
        popupHeight: Int? = AdaptScreenUtils.pt2Px(304F),
        shadeValue: Float? = 0.2F
    ): BasePopupWindow<B> {
        setWindowShade(shadeValue ?: 0.2F)
        // Example: a null width gives pt2Px(380) + pt2Px(10), while an explicit 0 means
        // WRAP_CONTENT with no padding added.
        width = if (popupWidth == 0) ViewGroup.LayoutParams.WRAP_CONTENT else (popupWidth
            ?: AdaptScreenUtils.pt2Px(380F)) + AdaptScreenUtils.pt2Px(10F)
        height = (popupHeight ?: AdaptScreenUtils.pt2Px(304F)) +  AdaptScreenUtils.pt2Px(
            10F
        )
        contentView = viewCreate().root
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        isOutsideTouchable = true
        isFocusable = true
        this.setOnDismissListener {
            setWindowShade(1F)
        }
        this.contentView.setOnClickListener {
            this.dismiss()
        }
        return this
    }

    abstract fun viewCreate(): B

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        // Shifts the popup left by 5pt, half of the 10pt added to its width in builder.
        super.showAsDropDown(anchor, xoff - AdaptScreenUtils.pt2Px(5F), yoff)
    }

    private fun setWindowShade(value: Float) {
        val attributes = context.window.attributes
        attributes.alpha = value
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = attributes
    }
}
