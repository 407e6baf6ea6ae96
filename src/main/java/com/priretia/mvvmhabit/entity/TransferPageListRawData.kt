/*
 * Carries one page of results: two nullable lists of the same item type, plus current, pages,
 * size, total and lastPage counters.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

data class TransferPageListRawData(
    var records: ArrayList<RecordsRawData>?,
    var list: ArrayList<RecordsRawData>?,
    var current: Int?,
    var pages: Int?,
    var size: Int?,
    var total: Int?,
    var lastPage: Int?
)
