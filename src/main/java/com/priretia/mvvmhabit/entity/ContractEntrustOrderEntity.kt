package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述　: 合约委托（当前委托、计划委托、止盈止损单）
 */
@Parcelize
data class ContractEntrustOrderEntity(
    var id: String? = null,
    var entrustNo: String? = null,
    var coinMarket: String? = null,
    var type: Int? = null,//1 买 2 卖
    var orderType: Int? = null,
    var priceType: Int? = null,
    var closingType: Int? = null,
    var positionType: Int? = null,
    var positionDirection: Int? = null,
    var establishType: Int? = null,
    var leverTimes: Int? = null,
    var leverage: Int? = null,
    var status: Int? = null,
    var entrustPrice: String? = null,
    var triggerPrice: String? = null,
    var averagePrice: String? = null,
    var entrustAmount: String? = null,
    var dealAmount: String? = null,
    var entrustDeposit: String? = null,
    var consumerAllNumber: String? = null,
    var profitTriggerPriceType: Int? = null,
    var profitEntrustPriceType: Int? = null,
    var profitTriggerPrice: String? = null,
    var profitEntrustPrice: String? = null,
    var profitEntrustAmount: String? = null,
    var lessTriggerPriceType: Int? = null,
    var lessEntrustPriceType: Int? = null,
    var lessTriggerPrice: String? = null,
    var lessEntrustPrice: String? = null,
    var lessEntrustAmount: String? = null,
    var profitLossAmount: String? = null,
    var profitLossDealAmount: String? = null,
    var profitLossDealPrice: String? = null,
    var profitLossTriggerType: Int? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var handlingFee: String? = null,
    var income: String? = null,
    var triggerType: Int? = null
) : Parcelable
