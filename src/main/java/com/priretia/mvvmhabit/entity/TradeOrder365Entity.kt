/*
 * Holds a list of TradeOrder365ItemData records with total and current counts, all nullable.
 */
package com.priretia.mvvmhabit.entity

data class TradeOrder365Entity(
    var records: ArrayList<TradeOrder365ItemData>?,
    var total: Int?,
    var current: Int?
)
