/*
 * Keys a ticker by its coinMarket, or by six fresh random alphanumeric characters when that is
 * null.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

object SelfMarketsCoinKey: Function1<TickersEntity, String> {

    override fun invoke(p1: TickersEntity): String {
        return p1.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
