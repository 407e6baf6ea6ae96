/*
 * Holds one contract market's settings as mutable, nullable fields. Prices, fees, face value,
 * lever and entrust limits are Strings, while ids, precisions, gears, sort order, status and
 * onDealing are Ints.
 */
package com.priretia.mvvmhabit.entity

class ContractMarketInfoEntity(
    var id: Int?,
    var originCoinMarket: String?,
    var coinMarket: String?,
    var initPrice: String?,
    var pricePrecision: Int?,
    var amountPrecision: Int?,
    var faceValue: String?,
    var takerFee: String?,
    var makerFee: String?,
    var gears: Int?,
    var minEntrustAmount: String?,
    var maxEntrustAmount: String?,
    var minEntrustPrice: String?,
    var maxEntrustPrice: String?,
    var lever: String?,
    var defaultLeverValue: Int?,
    var defaultPositionType: Int?,
    var coinId: Int?,
    var marketId: Int?,
    var marketCoinName: String?,
    var baseCoinName: String?,
    var sortNo: Int?,
    var status: Int?,
    var onDealing: Int?,
    var lastPrice: String?,
    var lastPriceCny: String?
)
