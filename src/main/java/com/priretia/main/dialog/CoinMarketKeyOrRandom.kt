package com.priretia.main.dialog

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

// Lazy list key: the coin market, or a random id when it is missing.
object CoinMarketKeyOrRandom : (TickersEntity) -> String {
    override fun invoke(it: TickersEntity): String {
        // A missing market is keyed by the item's identity, so that row's key stays the same
        // across recompositions.
        return it.coinMarket ?: System.identityHashCode(it).toString()
    }
}
