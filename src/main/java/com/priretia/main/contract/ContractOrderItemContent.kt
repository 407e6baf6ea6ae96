/*
 * Renders one row of the entrust-order list, choosing the layout by the order's priceType; both
 * layouts get the view model's unitManager and a click handler bound to the fragment.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

@Composable
fun LazyItemScope.ContractOrderItemContent(
    items: List<*>,
    index: Int,
    fragment: ContractFragment
) {
    // Every element of items must be a ContractEntrustOrderEntity, or this cast throws.
    val item = items[index] as ContractEntrustOrderEntity
    when(item.priceType) {
        OrderPriceType.ProfitLoss.type ->{
            //条件止盈止损
            ProfitLossOrderItemScreen(
                item,
                fragment.viewModel.unitManager,
                ProfitLossOrderClickHandler(fragment)
            )
        }

        else -> {
            ContractOrderItemScream(
                item,
                fragment.viewModel.unitManager,
                ContractOrderClickHandler(fragment)
            )
        }
    }
}
