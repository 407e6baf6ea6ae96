/*
 * Holds trade detail records with total and pages counts; it is a plain class, not a data class.
 */
package com.priretia.mvvmhabit.entity

class TradeDetailEntity(
    var records: ArrayList<TradeDetailRecordItemEntity>?,
    var total: Int?,
    var pages: Int?
)
