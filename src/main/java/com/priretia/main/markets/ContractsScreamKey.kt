/*
 * Keys a ticker by its coinMarket. When coinMarket is null, each call returns a new random
 * six-character alphanumeric string.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

internal object ContractsScreamKey : (TickersEntity) -> String {
    override fun invoke(ticker: TickersEntity): String {
        return ticker.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
