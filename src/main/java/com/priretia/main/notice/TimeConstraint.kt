/*
 * Keeps an element on the parent's end edge. It is centred vertically on the given time element by
 * linking both its top and bottom to that element's edges.
 */
package com.priretia.main.notice

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 与时间文本对齐的布局约束。
 */
internal class TimeConstraint(
    private val time: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(time.top)
        it.bottom.linkTo(time.bottom)
        it.end.linkTo(it.parent.end)
    }
}
