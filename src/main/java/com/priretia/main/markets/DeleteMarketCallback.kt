/*
 * Applies a completed delete to the in-memory market lists, then posts refresh events for the coin
 * and contract market views.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import me.goldze.mvvmhabit.bus.RxBus

inline fun MarketContractsViewModel.deleteMarketCallback(
    data: String,
    type: MarketListType,
    item: TickersEntity
) {
    when (type) {
        MarketListType.SelfCoinMarket, MarketListType.SelfContractMarket -> dealDelete(
            item,
            type
        )
        // Outside the watchlists the entry stays and is only marked as not collected
        else -> getOperateMarkets(type).forEachIndexed { index, entity ->
            if (entity.coinMarket == item.coinMarket) {
                // Each matching entry is replaced by a copy with collect set to 0, so the item
                // keeps its place in the list.
                getOperateMarkets(type)[index] = entity.copy(
                    collect = 0
                )
            }
        }
    }
    // Both events are posted for every list type, so the coin and contract screens refresh either
    // way.
    RxBus.getDefault().post(RefreshContractMarketEvent(true))
    RxBus.getDefault().post(RefreshMarketEvent(true))
}
