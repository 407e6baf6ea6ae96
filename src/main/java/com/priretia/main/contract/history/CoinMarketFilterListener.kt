/*
 * These are the callbacks the coin filter sheet uses to report a pick and its closing.
 */
package com.priretia.main.contract.history

interface CoinMarketFilterListener {
    fun onFilterClick(txt: String?)
    fun onDismiss()
}
