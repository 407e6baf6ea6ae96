package com.pp.otc.entity

//放一个简单的数据类
data class CurrencyData(
    var currency : Int?
)
