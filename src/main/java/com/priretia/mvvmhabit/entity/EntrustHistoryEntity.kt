package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 币币历史委托。aUnit/bUnit 不来自服务器，由页面按 coinMarket 拆出的币种名填入。
 */
@Parcelize
data class EntrustHistoryEntity(
    var id: String? = null,
    var entrustNo: String? = null,
    var coinMarket: String? = null,
    var type: Int? = null,//1 买 2 卖
    var priceType: Int? = null,//1 限价 2 市价
    var status: Int? = null,
    var price: String? = null,
    var averagePrice: String? = null,
    var volume: String? = null,
    var turnover: String? = null,
    var totalTurnover: String? = null,
    var dealAmount: String? = null,
    var remainAmount: String? = null,
    var entrustFee: String? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var aUnit: String? = null,
    var bUnit: String? = null
) : Parcelable
