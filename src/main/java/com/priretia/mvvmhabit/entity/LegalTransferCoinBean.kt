/*
 * Carries one coin of a user's balance data: available and frozen amounts, change rate, name,
 * decimal precision, icon URL, transfer-out fee and user id. Amounts and fees are kept as strings.
 */
package com.priretia.mvvmhabit.entity

class LegalTransferCoinBean  {
    /**
     * 个人资产余额
     */
    var amount: String? = null

    /**
     * 涨跌幅
     */
    var changeRate: String? = null

    /**
     * 币种名称
     */
    var coinName: String? = null

    /**
     * 币精度
     */
    var decimalPlaces: Int? = null

    /**
     * 冻结个人资产余额
     */
    var frozenAmount: String? = null

    /**
     * 币种logo地址
     */
    var iconUrl: String? = null

    /**
     * 转出手续费
     */
    var tranOutFee: String? = null

    /**
     * 用户编号
     */
    var userId: Long? = null

    /**
     * This is the only constructor, so callers must pass all eight values in this order, using
     * null where a value is unknown.
     */
    constructor(amount: String?, changeRate: String?, coinName: String?, decimalPlaces: Int?, frozenAmount: String?, iconUrl: String?, tranOutFee: String?, userId: Long?) {
        this.amount = amount
        this.changeRate = changeRate
        this.coinName = coinName
        this.decimalPlaces = decimalPlaces
        this.frozenAmount = frozenAmount
        this.iconUrl = iconUrl
        this.tranOutFee = tranOutFee
        this.userId = userId
    }
}
