/*
 * A mutable holder carrying one nullable restart flag for contract market refreshes.
 */
package com.priretia.mvvmhabit.data

data class RefreshContractMarketEvent(
    var isRestart: Boolean?
)
