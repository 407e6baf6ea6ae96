/*
 * Places an element 10 dp below the given title's bottom edge. It is also pinned to the parent's
 * start, so it sits under the title on the left.
 */
package com.priretia.main.notice

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 标题下方内容布局约束。
 */
internal class TitleConstraint(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(title.bottom, 10.dp)
        it.start.linkTo(it.parent.start)
    }
}
