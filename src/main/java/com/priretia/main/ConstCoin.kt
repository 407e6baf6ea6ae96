/*
 * Holds string constants naming the BTC and USDT assets and their trading pair.
 */
package com.priretia.main

object ConstCoin {

    const val BTC = "BTC"

    const val USDT = "USDT"

    const val BTC_USDT = "BTC/USDT"
}
