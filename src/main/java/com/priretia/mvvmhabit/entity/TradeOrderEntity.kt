/*
 * Holds TradeOrderItemData records with total and current counts; every field is nullable and
 * mutable.
 */
package com.priretia.mvvmhabit.entity

data class TradeOrderEntity(
    var records: ArrayList<TradeOrderItemData>?,
    var total: Int?,
    var current: Int?
)
