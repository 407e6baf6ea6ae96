/*
 * Holds one funding-rate record: ids, times, rate text and market.
 */
package com.priretia.main.markets

data class FundingRateEntity(
    var id:String?,var historyTime:Long?,var rate:String?,var coinMarket:String?,var createTime:Long?,var updateTime:Long?
)
