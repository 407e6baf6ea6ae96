/*
 * Fills the lazy list for self-chosen contracts. It adds one contract row for each entry of the
 * view model's contractSelfUI list and then one trailing placeholder item. Every row gets the
 * SelfContractMarket type and a futures click bound to the fragment. The outer ColumnScope is kept
 * so the placeholder can use its AnimatedVisibility overload.
 */
package com.priretia.main.markets

import com.priretia.main.dialog.CoinMarketKeyOrRandom
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.priretia.main.contract.MarketListType

/** 自选合约列表内容 */
internal class SelfMarketsListContent(
    private val fragment: MultiMarketsFragment,
    private val columnScope: ColumnScope
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val contractUI = fragment.viewModel.contractSelfUI
        // Keyed by coinMarket so rows keep their state when the list reorders; duplicate keys make
        // the lazy list throw.
        lazyListScope.items(items = contractUI.list, key = CoinMarketKeyOrRandom) { contractEntity ->
            ContractItem(
                fragment.viewModel,
                contractEntity,
                MarketListType.SelfContractMarket,
                SelfMarketsFuturesClick(fragment)
            )
        }
        // The placeholder item is always added last but shows only while the list is empty. With
        // zero entries it renders one empty full-width box, and because there are no transitions
        // it appears and disappears at once.
        lazyListScope.item {
            columnScope.AnimatedVisibility(
                visible = fragment.viewModel.contractSelfUI.list.isEmpty(),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // 列表为空时的占位
                Box(Modifier.fillMaxWidth())
            }
        }
    }
}
