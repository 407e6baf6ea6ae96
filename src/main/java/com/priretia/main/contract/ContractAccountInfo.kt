/*
 * Holds a contract account's balance figures as nullable strings, each defaulting to the text "0",
 * so a field left unset reads as zero rather than null.
 */
package com.priretia.main.contract

/**
 * As a data class, equality, copy and toString cover all ten fields, and every field is var, so
 * values can be reassigned after construction.
 */
data class ContractAccountInfo(
    /**  账户权益  */
    var accountEquity: String? = "0",

    /**  可用保证金  */
    var availableDeposit: String? = "0",

    /**  委托保证金余额  */
    var entrustedDepositBalance: String? = "0",

    /**  持仓保证金  */
    var positionDeposit: String? = "0",

    /**  账户对应币种  */
    var accountBtc: String? = "0",

    /**  未实现盈亏  */
    var unrealizedProfitLoss: String? = "0",

    /**  额外固定金额  */
    var additionalFixedAmount: String? = "0",

    /**  总余额  */
    var totalBalance: String? = "0",

    /**  活动金额  */
    var bonusBalance: String? = "0",

    /**  可转余额  */
    var transferAmount: String? = "0"
)
