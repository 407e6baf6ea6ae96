package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 理财订单
 */
@Parcelize
data class FinancialOrderEntity(
    var id: Int? = null,
    var uid: Long? = null,
    var userId: Long? = null,
    var subscribeNo: String? = null,//申购单号
    var wealthCoinId: Int? = null,//理财产品 id
    var coinId: Int? = null,
    var coinName: String? = null,
    var payCoinId: Int? = null,
    var payCoinName: String? = null,
    var iconUrl: String? = null,
    var type: Int? = null,
    var subscribeType: Int? = null,//0 活期 1 定期
    var status: Int? = null,
    var specialStatus: Int? = null,
    var amount: String? = null,
    var ransomAmount: String? = null,//已赎回数量
    var ransomBefore: Int? = null,//0 可提前赎回
    var ransomType: Int? = null,
    var fee: String? = null,
    var lowLimit: String? = null,
    var income: String? = null,
    var yesterdayIncome: String? = null,
    var incomeRatio: String? = null,
    var timeRatio: String? = null,
    var deadline: Int? = null,//期限（天）
    var receivedDay: Int? = null,
    var beforeReceivedDay: Int? = null,
    var terminateType: Int? = null,
    var subscribeTime: Long? = null,
    var receivedTime: Long? = null,
    var terminateTime: Long? = null,
    var happenTime: Long? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null
) : Parcelable
