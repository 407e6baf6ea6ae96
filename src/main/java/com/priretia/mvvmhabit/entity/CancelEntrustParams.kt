package com.priretia.mvvmhabit.entity

//批量挂单取消单个币种
class CancelEntrustParams(
    //挂单Id集合
    var cancelEntrustList: ArrayList<EntrustNoParams>?
) {
}
