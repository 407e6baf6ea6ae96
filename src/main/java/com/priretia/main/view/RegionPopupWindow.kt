/*
 * The caller constructs the window with the country list and a callback, then calls builder and
 * shows the returned window itself. builder fills a ListView with one row per country, sizes the
 * popup, and dims the activity by lowering its window alpha. Any dismiss listener installed
 * through this class sets the alpha back to 1. A caller's own dismiss listener must be set after
 * builder, because builder's call replaces any earlier one.
 */
package com.priretia.main.view

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.CountryEntity

/**
 * Drop-down list of phone area codes ("+86 China"); a tap hands the country to the callback and
 * closes the list.
 */
class RegionPopupWindow(
    val activity: Activity,
    val viewGroup: ViewGroup,
    val list: List<CountryEntity>,
    val callback: RegionCallback,
) : PopupWindow(activity) {

    interface RegionCallback {
        fun onChooseRegion(data: CountryEntity)
    }

    /**
     * Builds the list. [alpha] dims the screen behind (1 = no dim, restored on dismiss);
     * [popAnim] is the list's own opacity.
     */
    fun builder(
        popupWidth: Int,
        popupHeight: Int? = null,
        alpha: Float = 1f,
        popAnim: Float? = null,
    ): RegionPopupWindow {
        val listView = ListView(activity)
        // Each row reads area code, two spaces, name, and a null part becomes empty; for example,
        // a code "+1" with a null name shows "+1  ". map keeps the list's order, so row positions
        // match list indices.
        listView.adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1,
            list.map { "${it.phoneAreaCode ?: ""}  ${it.nationalityName ?: ""}" },
        )
        listView.setOnItemClickListener { _, _, position, _ ->
            callback.onChooseRegion(list[position])
            // The callback runs before the dismiss, and the dismiss then restores the shade
            // through the listener.
            dismiss()
        }
        popAnim?.let { listView.alpha = it }
        contentView = listView
        width = popupWidth
        // If no height is given, the list is 304 pt tall, converted to pixels by AdaptScreenUtils.
        height = popupHeight ?: AdaptScreenUtils.pt2Px(304f)
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent))
        isOutsideTouchable = true
        // A focusable popup takes key events, so the back key closes it.
        isFocusable = true
        setShade(alpha)
        // super is used so that only the shade restore is installed, without a wrapped null
        // listener.
        super.setOnDismissListener { setShade(1f) }
        return this
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener {
            setShade(1f)
            onDismissListener?.onDismiss()
        }
    }

    private fun setShade(value: Float) {
        // The popup is its own window, so the activity's window alpha fades the screen behind it;
        // for example, 0.5 draws the activity at half opacity.
        val attributes = activity.window.attributes
        attributes.alpha = value
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = attributes
    }
}
