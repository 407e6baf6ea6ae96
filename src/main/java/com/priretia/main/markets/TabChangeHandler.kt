/*
 * Shares scrollToTop with RankListContent, which clears the flag after launching the scroll. This
 * handler raises the flag, tells the view model the new tab index, and replaces its rank coins
 * with a mutable copy of getRankCoins for that tab.
 */
package com.priretia.main.markets

import android.util.Log
import androidx.compose.runtime.MutableState

//Update tab index, request a scroll to top and reload the ranked coins
internal class TabChangeHandler(@JvmField val activity: RanksActivity, @JvmField val tabIndex: MutableState<Int>, @JvmField val scrollToTop: MutableState<Boolean>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabIndex.value = index
        scrollToTop.value = true
        activity.viewModel.rankTabIndexChange(tabIndex.value)
        activity.viewModel.setRankCoins(activity.viewModel.getRankCoins(tabIndex.value).toMutableList())
        Log.d("SimpleTabWithIndicator", "tabIndex: ${tabIndex.value}, scrollToTop: ${scrollToTop.value}")
    }
}
