/*
 * When invoked as a suspending function with a coroutine scope, scrolls the held list state back
 * to its first item.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ContractsScreamScrollToTop(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
