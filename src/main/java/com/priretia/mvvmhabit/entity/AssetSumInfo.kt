package com.priretia.mvvmhabit.entity

//资产统计
data class AssetSumInfo(
    //折合BTC总量
    var convertBtcSumAccount: String?,
    //折合人民币总量
    var convertCnySumAccount: String?,
    //折合USDT总量
    var convertUsdtSumAccount : String?
)
