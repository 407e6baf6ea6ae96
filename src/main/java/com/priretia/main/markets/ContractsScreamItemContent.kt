/*
 * Draws a single contract row, chosen by index from a fixed ticker list, through ContractItem
 * using the fragment's view model. Tapping the row starts FuturesKChartActivity and passes the
 * ticker's coinMarket in the "coinMarket" extra.
 */
package com.priretia.main.markets

import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.TickersEntity

@Suppress("SpellCheckingInspection")
internal class ContractsScreamItemContent(
    private val entities: List<TickersEntity>,
    private val fragment: MultiMarketsFragment,
) {
    @Composable
    operator fun invoke(
        lazyListScope: LazyItemScope,
        index: Int,
    ) {
        // entities[index] throws if the index is out of range, so the item count given to the list
        // must match entities.size.
        ContractItem(
            fragment.viewModel,
            entities[index],
            MarketListType.ContractMarket,
            {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        FuturesKChartActivity::class.java
                    ).putExtra(
                        "coinMarket",
                        it.coinMarket
                    )
                )
            },
        )
    }
}
