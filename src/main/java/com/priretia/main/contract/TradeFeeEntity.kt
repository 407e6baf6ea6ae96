/*
 * Plain mutable holder whose fields are all nullable; fees and amounts are kept as strings and
 * times as Long values.
 */
package com.priretia.main.contract

data class TradeFeeEntity(
    var createTime: Long?,
    var dealAmount: String?,
    var dealAmountNext: String?,
    var holdAmount: String?,
    var holdAmountNext: String?,
    var id: Int?,
    var levelName: String?,
    var makerFee: String?,
    var relateRecdId: Int?,
    var takerFee: String?,
    var type: Int?,
    var uid: Int?,
    var updateTime: Long?,
    var userId: Int?
)
