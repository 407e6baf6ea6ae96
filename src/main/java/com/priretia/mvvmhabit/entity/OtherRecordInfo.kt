package com.priretia.mvvmhabit.entity

/*
    amount      流水数量
    coinName    资产名称
    createTime  获得时间
    flowType    流水类型
*/
data class OtherRecordInfo(
    var amount:String?,
    var coinName:String?,
    var createTime:Long?,
    var flowType:String?
)
