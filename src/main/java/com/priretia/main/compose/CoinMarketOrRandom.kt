/*
 * Maps a ticker to its coinMarket, or to a new random six-character alphanumeric string when
 * coinMarket is null.
 */
package com.priretia.main.compose

import com.priretia.mvvmhabit.entity.TickersEntity

import org.apache.commons.lang3.RandomStringUtils

private object CoinMarketOrRandom: (TickersEntity) -> String {
    override fun invoke(item: TickersEntity): String {
        return item.coinMarket?:(RandomStringUtils.randomAlphanumeric(6))
    }
}
