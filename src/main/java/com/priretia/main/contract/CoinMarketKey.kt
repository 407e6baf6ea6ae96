/*
 * Maps a ticker to its coinMarket value, or to a random six-character alphanumeric string when
 * that is null.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

internal object CoinMarketKey : (TickersEntity) -> Any {

    override fun invoke(p1: TickersEntity):Any {
        return p1.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
