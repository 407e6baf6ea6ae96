package com.pp.otc.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a scrolling child (a tab strip or a list) that sits inside a ViewPager2. While the child can
 * still scroll the way the finger moves, the enclosing pager is kept from taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v
        }

    private fun childCanScroll(horizontal: Boolean, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -delta.sign()
        return if (horizontal) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
    }

    private fun Float.sign(): Int = if (this > 0) 1 else if (this < 0) -1 else 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = parentPager ?: return super.onInterceptTouchEvent(e)
        val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                    // Moving along the pager's direction with the child able to scroll on, the child keeps it; otherwise parents may take it.
                    parent.requestDisallowInterceptTouchEvent(across.absoluteValue <= along.absoluteValue && childCanScroll(horizontal, along))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
