/*
 * Shared constraint that pins an element's start edge to its parent's start.
 */
package com.priretia.main.notice

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 靠左布局约束。
 */
internal object StartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
    }
}
