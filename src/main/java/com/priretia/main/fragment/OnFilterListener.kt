/*
 * Filter callback where each argument may be null, meaning that criterion was left unset.
 */
package com.priretia.main.fragment

/**
 * 过滤回调接口
 */
interface OnFilterListener {
    fun onFilter(coinMarket: String?, orderType: Int?, startTime: Long?, endTime: Long?)
}
