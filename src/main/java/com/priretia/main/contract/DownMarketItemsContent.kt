/*
 * Renders one row of the down-side market list as an indexed Compose item lambda, showing
 * items[index] through MarketItem with isUp set to false.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.priretia.mvvmhabit.entity.AsksBean

private class DownMarketItemsContent(
    private val items: List<AsksBean>,
    private val viewModel: ContractOperateViewModel,
    private val onItemClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        MarketItem(
            item = items[index],
            isUp = false,
            viewModel = viewModel,
            onItemClick = remember(onItemClick) {
                DownMarketPriceClick(onItemClick)
            },
        )
    }
}
