package com.priretia.mvvmhabit.data.cache

/**
 * Every field is nullable, so a filter may leave the time range or coin unset.
 */
data class FinancialRecordFilterConfig(
    var startTime: Long?,//开始时间
    var endTime: Long?,//结束时间
    var coinId: Int?,//选择币种id
    var coinName: String?//选择币种名称
)
