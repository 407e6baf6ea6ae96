/*
 * Mutable account figures held as nullable strings; hideMoney defaults to a four-asterisk mask
 * string.
 */
package com.priretia.mvvmhabit.entity

class ContractAccountInfo(
        var accountEquity: String?,
        var coinId: Int?,
        var availableDeposit: String?,
        var entrustedDepositBalance: String?,
        var marginRatio: String?,
        var coinMarket: String?,
        var positionDeposit: String?,
        var hideMoney: String = "****"

) {
}
