/*
 * Suspends until the list jumps to its first item, without animation.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState){
    listState.scrollToItem(index = 0)
}
