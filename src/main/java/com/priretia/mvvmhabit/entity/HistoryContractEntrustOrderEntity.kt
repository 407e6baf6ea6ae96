/*
 * One page of ContractEntrustOrderEntity records, with nullable total, size, current and page
 * counters.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

data class HistoryContractEntrustOrderEntity(
    var records: ArrayList<ContractEntrustOrderEntity>?,
    var total:Int?,
    var size:Int?,
    var current:Int?,
    var page:Int?,
)
