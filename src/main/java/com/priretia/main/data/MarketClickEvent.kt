/*
 * Mutable event payload that carries a partition and a coin market, both nullable.
 */
package com.priretia.main.data

data class MarketClickEvent(var partition: String?, var coinMarket: String?)
