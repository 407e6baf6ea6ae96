/*
 * Wraps one nullable Int status field, usdtTradeStatus, with no default.
 */
package com.priretia.main.contract

data class UserContractOpenState(
    var usdtTradeStatus: Int?
)
