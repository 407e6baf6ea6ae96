/*
 * Sends the delete request for one entry, picking the coin or contract service call by list type.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse

suspend fun MarketContractsViewModel.deleteMarketRequest(
    type: MarketListType,
    item: TickersEntity
): CommonResponse<String> {
    return when (type) {
        // coinMarket is forced non-null here, so an item without it throws before any request is
        // made.
        MarketListType.CoinMarket, MarketListType.SelfCoinMarket -> service.deleteCoin(
            item.coinMarket!!
        )
        else -> service.deleteContractMarket(
            item.coinMarket!!
        )
    }
}
