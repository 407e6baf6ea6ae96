/*
 * Maps each numeric pay channel code to the string resource used as its display label.
 */
package com.pp.otc.adapter

import com.pp.otc.R

enum class PayChannelType(val type: Int, val id: Int) {
    CHNBank(1, R.string.bank_card),
    AliPay(2, R.string.alipay),
    WechatPay(3, R.string.wechat),
    ElectronicWallet(4, R.string.wechat),
    Fps(5, R.string.fps),
    Paypal(6, R.string.paypal),
    HKBank(7, R.string.hk_bank),
    Wise(8, R.string.wise),
    Zelle(9, R.string.zelle),
    Zinli(10, R.string.zinli),
}
