package com.priretia.main.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述　: 仓位止盈止损单
 */
@Parcelize
data class ProfitLossPosition(
    var id: String? = null,
    var coinMarket: String? = null,
    var positionDirection: Int? = null,
    var leverage: Int? = null,
    var positionType: Int? = null,
    var status: Int? = null,
    var triggerType: Int? = null,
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
    var realEntrustAmount: String? = null,
    var realEntrustPrice: String? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null
) : Parcelable
