/*
 * Pairs a coin name with its price, both kept as strings.
 */
package com.priretia.mvvmhabit.entity

data class CoinRateEntity(
    var coinName: String?,
    var price: String?
)
