/*
 * Keys a ticker by its coinMarket. A null coinMarket gets a random six-character alphanumeric key
 * that changes on each call.
 */
package com.priretia.main.home

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

object HomeFragmentCoinKeyLambda: Function1<TickersEntity, String> {
    override fun invoke(it: TickersEntity): String {
        return it.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
