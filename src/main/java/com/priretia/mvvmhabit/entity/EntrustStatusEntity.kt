/*
 * Pairs a coin market with a status code, both nullable and mutable.
 */
package com.priretia.mvvmhabit.entity

data class EntrustStatusEntity(
    var coinMarket: String?,
    var status: Int?
)
