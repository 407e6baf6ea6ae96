/*
 * Plain holder for one record row: a numeric operation type and trade status with their display
 * strings, plus creation time, amount, coin and market names, and source and target account types.
 * Its only constructor assigns every property after the declared initializers have run, so the
 * defaults of 0 and empty text never survive. The nullable parameters may leave nulls in their
 * place.
 */
package com.priretia.mvvmhabit.entity

class RecordEntity {
    constructor(
        optType: Int?,
        createTime: Long?,
        amount: String?,
        coinName: String?,
        toCoinName: String?,
        toCoinMarketId: String?,
        toCoinMarket: String?,
        tradeStatus: Int?,
        accountType: Int?,
        toAccountType:Int?,
        optTypeStr: String,
        tradeStatusStr: String,
    ) {
        this.optType = optType
        this.createTime = createTime
        this.amount = amount
        this.coinName = coinName
        this.toCoinName = toCoinName
        this.toCoinMarketId = toCoinMarketId
        this.toCoinMarket = toCoinMarket
        this.tradeStatus = tradeStatus
        this.accountType = accountType
        this.toAccountType = toAccountType
        this.optTypeStr = optTypeStr
        this.tradeStatusStr = tradeStatusStr

    }

    var optType: Int? = 0

    //    创建时间
    var createTime: Long? = 0

    //    数额
    var amount: String? = ""

    var coinName: String? = ""

    var toCoinName: String? = ""

    var toCoinMarketId: String? = ""

    var toCoinMarket: String? = ""

    var tradeStatus: Int? = 0

    var accountType: Int? = 0

    var toAccountType: Int? = 0

    /**
     * The two display strings are non-null, so callers must supply text even when the matching
     * numeric field is null.
     */
    var optTypeStr: String = ""

    var tradeStatusStr: String = ""

}
