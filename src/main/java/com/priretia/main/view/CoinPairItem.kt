/*
 * Holds a market name and an optional selection flag, both mutable.
 */
package com.priretia.main.view

data class CoinPairItem(var coinMarket: String?, var select: Boolean?)
