package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述　: 合约持仓数据（列表接口与 WS 仓位推送共用）
 */
@Parcelize
data class ContractKeepPositionEntity(
    var id: Int? = null,
    var coinMarket: String? = null,
    var positionDirection: Int? = null,//1 多 2 空
    var positionType: Int? = null,//仓位模式（全仓/逐仓）
    var leverTimes: Int? = null,//杠杆倍数
    var positionAmount: String? = null,//持仓数量（张）
    var flatAmount: String? = null,//可平数量
    var waitForFlatAmount: String? = null,//平仓中数量
    var positionAveragePrice: String? = null,//开仓均价
    var positionDeposit: String? = null,//保证金
    var availableDeposit: String? = null,
    var totalBalance: String? = null,
    var marketPrice: String? = null,//标记价格
    var strongPrice: String? = null,//强平价格
    var marginRatio: String? = null,//保证金率
    var maintenanceMarginRatio: String? = null,//维持保证金率
    var rateReturn: String? = null,//收益率
    var unrealizedProfitLoss: String? = null,//未实现盈亏
    var pilotLamp: Int? = null,//减仓指示灯
    var count: Int? = null,//止盈止损委托数
    var profitEntrustAmount: Int? = null,//止盈已委托数量
    var lessEntrustAmount: Int? = null,//止损已委托数量
    var profitAmount: Int? = null,
    var loseAmount: Int? = null,
    var status: Int? = null,//0 已平仓
    var createTime: Long? = null//开仓时间
) : Parcelable
