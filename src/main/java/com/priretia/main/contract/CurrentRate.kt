/*
 * Holds a rate record; every field is nullable and defaults to empty or zero.
 */
package com.priretia.main.contract

data class CurrentRate(
    var coinMarket: String? = "",
    var createTime: Long? = 0,
    var historyTime: Long? = 0,
    var id: Int? = 0,
    var nextTime: Long? = 0,
    var rate: String? = "",
    var updateTime: Long? = 0
)
