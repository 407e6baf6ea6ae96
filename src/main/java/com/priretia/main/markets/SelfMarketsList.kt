/*
 * Fills a lazy list with one MarketItem row per self coin ticker from the view model, then adds
 * one trailing item that shows an empty-state placeholder.
 */
package com.priretia.main.markets

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import com.priretia.main.activity.KChartActivity
import com.priretia.main.contract.MarketListType
import org.apache.commons.lang3.RandomStringUtils

class SelfMarketsList(
    private val fragment: MultiMarketsFragment,
    private val scope: ColumnScope
): Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The rows are built from this snapshot, while the trailing item below reads the list
        // again for its emptiness check.
        val list = fragment.viewModel.coinsSelfUI.list
        scope.run {
            // Rows are keyed by coinMarket. A null coinMarket is keyed by its position. Duplicate
            // coinMarket values give duplicate keys, which the lazy list rejects.
            items(list.size,
                key = {
                    return@items list[it].coinMarket ?: it
                }){
                // The inner it is the value MarketItem hands back, not the row index, and its
                // coinMarket goes to KChartActivity.
                MarketItem(fragment.viewModel,list[it],MarketListType.SelfCoinMarket){ fragment.startActivity(Intent(fragment.activity, KChartActivity::class.java).putExtra("coinMarket",it.coinMarket)) }
            }
            // This item is always added, so the list is never empty; only the placeholder inside
            // it appears or disappears, with no animation.
            item {
                // The qualified scope is the ColumnScope from the constructor, which the invoke
                // parameter of the same name shadows.
                this@SelfMarketsList.scope.AnimatedVisibility(visible = fragment.viewModel.coinsSelfUI.list.isEmpty(), enter = EnterTransition.None, exit = ExitTransition.None, content = { MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin) })
            }
        }
    }
}
