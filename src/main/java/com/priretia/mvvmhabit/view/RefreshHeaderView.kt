/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a GIF, loaded by Glide from the app's
 * assets, centred in a padded vertical LinearLayout. Every constructor calls initView, which
 * builds the single child ImageView and starts the load before the refresh layout uses the header.
 * The remaining RefreshHeader callbacks are empty, so the header does not react to drag progress
 * or state changes. It only tells the layout to move it along with the content and to wait 500 ms
 * after a refresh ends.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.priretia.mvvmhabit.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class RefreshHeaderView : LinearLayout, RefreshHeader  {

    /**
     * lateinit because it is assigned in initView, which each constructor runs, so it is set
     * before any other member can read it.
     */
    private lateinit var gifView: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }


    private fun initView() {
        orientation = VERTICAL
        gifView = ImageView(context);
        background = ContextCompat.getDrawable(context, R.color.transprent)

        // Sizes are given in pt and converted to pixels by AdaptScreenUtils, so they scale with
        // the screen adaptation: 10 pt of padding above and below, and a 30 by 40 pt image.
        val padding = AdaptScreenUtils.pt2Px(10F)
        setPadding(0, padding, 0, padding)
        gravity = Gravity.CENTER_HORIZONTAL
        val layoutParams =
            LayoutParams(AdaptScreenUtils.pt2Px(30F), AdaptScreenUtils.pt2Px(40F))
        addView(gifView, layoutParams)
        Glide.with(this).asDrawable()
            .load("file:///android_asset/refresh_loading.gif").into(gifView);
    }


    override fun getView(): View {
        return this;
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the layout slide the header together with the content rather than keep
        // it fixed behind it.
        return SpinnerStyle.Translate;
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) { }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) { }

    /**
     * The returned 500 is how many milliseconds the refresh layout keeps the header shown after a
     * refresh finishes, whether or not success is true.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500;
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) { }

    /**
     * Returning false means the layout does not pass horizontal drags to this header, so
     * onHorizontalDrag stays a no-op.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false;
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) { }
}
