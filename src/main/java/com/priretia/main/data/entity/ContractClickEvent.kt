/*
 * Mutable event payload with an Int partition, a coin market and a ticker entity, all nullable.
 */
package com.priretia.main.data.entity

import com.priretia.mvvmhabit.entity.TickersEntity

data class ContractClickEvent(var partition: Int?, var coinMarket: String?,var entity: TickersEntity?)
