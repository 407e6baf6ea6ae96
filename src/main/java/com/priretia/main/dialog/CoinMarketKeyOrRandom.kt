package com.priretia.main.dialog

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

// Lazy list key: the coin market, or a random id when it is missing.
object CoinMarketKeyOrRandom : (TickersEntity) -> String {
    override fun invoke(it: TickersEntity): String {
        // A random fallback differs on every call, so that row's state is not kept across
        // recompositions.
        return it.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
