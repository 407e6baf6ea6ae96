/*
 * Mutable value holder for trade user fields; every field except followNickName may be null.
 */
package com.priretia.main.contract.follow_orders

data class TradeUserInfo(
    var trader: Int?,
    var inviteCode: String?,
    var nickName: String?,
    var guideStatus: Int?,
    var followStatus: Int?,
    var followNickName: String,
)
