/*
 * Supplies the lazy-list key for each contract row.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

internal object NavigationDrawerContractKey : (TickersEntity) -> Any {
    override fun invoke(p1: TickersEntity): Any {
        // A null coinMarket yields a new random six-character key on every call, so such rows get
        // no stable key between compositions.
        return p1.coinMarket ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
