/*
 * Draws one self-selected contract row of a lazy list, chosen by index, using the market view
 * model. Tapping the row opens FuturesKChartActivity for that contract.
 */
package com.priretia.main.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.ContractItem
import com.priretia.mvvmhabit.entity.TickersEntity
import android.content.Intent

class HomeFragmentContractItemsContentLambda(
    private val items: List<*>,
    private val fragment: HomeFragment,
) {

    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Index must be within the bounds of items. The element at that index must be a
        // TickersEntity, or the cast throws ClassCastException.
        val entity = items[index] as TickersEntity
        ContractItem(
            viewModel = fragment.marketViewModel,
            item = entity,
            marketListType = MarketListType.SelfContractMarket
        ) {
            // The tapped entity's coinMarket is passed under the "coinMarket" extra, and it may be
            // null.
            fragment.startActivity(
                Intent(
                    fragment.activity, FuturesKChartActivity::class.java
                ).putExtra("coinMarket", it.coinMarket)
            )
        }
    }
}
