/*
 * Turns the app bar's raw vertical offset into one of three states: fully expanded, fully
 * collapsed or in between. It calls onStateChanged only when the state changes, so scrolling that
 * stays inside one band fires once rather than on every offset.
 */
package com.priretia.mvvmhabit.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener: AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so the first partial offset fires no callback.
     */
    private var currentState: State = State.IDLE

    /**
     * 展开
     * 收起
     * 中间
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset)
            }
            currentState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset)
            }
            currentState = State.COLLAPSED
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, verticalOffset)
            }
            currentState = State.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, offset: Int?)
}
