/*
 * Waits 50 ms, then jumps listState to item 0 without animation. It is suspending, so it must run
 * in a coroutine.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal class ScrollToTopEffect(val listState: LazyListState) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(50)
        listState.scrollToItem(0)
    }
}
