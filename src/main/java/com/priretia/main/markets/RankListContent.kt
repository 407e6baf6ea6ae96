package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 市场标的榜单
internal class RankListContent(@JvmField val activity: RanksActivity, @JvmField val coroutineScope: CoroutineScope, @JvmField val scrollToTop: MutableState<Boolean>, @JvmField val listState: LazyListState) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val list = activity.viewModel.rankCoinsUI.list
        // A null key keys rows by position. NoItemKey gives every row a null content type.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = ItemContentTypeAt(
                NoItemKey,
                list
            ),
            // Called from a lambda: the list invokes its item content as the composable form of
            // the function type, which a class implementing it does not provide.
            itemContent = { RankItemContent(list, activity)(this, it) }
        )
        // Scroll to the first row instantly when scrollToTop is set to true
        if (scrollToTop.value) {
            coroutineScope.launch {
                ScrollToTopEffect(listState).invoke()
            }
            // The flag is cleared at once, not after the 50 ms wait, so later recompositions do
            // not launch another scroll.
            scrollToTop.value = false
        }
    }
}
