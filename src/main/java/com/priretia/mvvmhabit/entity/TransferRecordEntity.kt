package com.priretia.mvvmhabit.entity

/**
 * 划转记录分页
 */
data class TransferRecordEntity(
    var records: ArrayList<RecordEntity>?
)
