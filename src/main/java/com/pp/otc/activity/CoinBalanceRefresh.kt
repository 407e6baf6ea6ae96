package com.pp.otc.activity

/**
 * 币种余额刷新通知
 */
data class CoinBalanceRefresh(
    val isRefresh: Boolean //是否刷新余额
)
