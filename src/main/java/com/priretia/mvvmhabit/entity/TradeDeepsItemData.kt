/*
 * Holds cumulative volume, cumulative commission quantity and trust price, all as nullable
 * strings.
 */
package com.priretia.mvvmhabit.entity

data class TradeDeepsItemData(
    var cumulativeTransactionVolume: String?,
    var cumulativeCommissionQuantity: String?,
    var trustPrice: String?,
)
