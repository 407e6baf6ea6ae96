package com.priretia.mvvmhabit.entity

//币种
data class CoinInfoParam(
    var coinId: Int?
)
