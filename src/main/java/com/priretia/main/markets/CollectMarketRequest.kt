/*
 * Sends the collect request for one market, choosing the service call by list type.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.game.store.CommonResponse

suspend fun MarketContractsViewModel.collectMarketRequest(
    type: MarketListType,
    market: String
): CommonResponse<String> {
    return when (type) {
        // Both coin list types use collectCoin, and every other type falls through to
        // collectContractMarket.
        MarketListType.CoinMarket, MarketListType.SelfCoinMarket -> service.collectCoin(
            market
        )
        else -> service.collectContractMarket(
            market
        )
    }
}
