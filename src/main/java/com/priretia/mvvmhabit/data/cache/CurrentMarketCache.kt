@file:JvmName("CurrentMarketCache")

package com.priretia.mvvmhabit.data.cache

import com.priretia.mvvmhabit.entity.TickersEntity

/** The spot pair last chosen, kept in the stored settings (see setCurrentTicker/getCurrentTicker). */
var currentTicker: TickersEntity?
    get() = getCurrentTicker()
    set(value) {
        value?.let { setCurrentTicker(it) }
    }

/** The contract last chosen, kept in the stored settings. */
var currentContract: TickersEntity?
    get() = getCurrentContract()
    set(value) {
        value?.let { setCurrentContract(it) }
    }
