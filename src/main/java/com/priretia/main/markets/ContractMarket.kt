/*
 * Wraps a list of ticker entities for the contract market.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity

data class ContractMarket(var list: List<TickersEntity>)
