/*
 * Wraps a list of ticker entities for the coin market.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity

data class CoinMarket(var list: List<TickersEntity>)
