/*
 * Groups bid and ask item lists with buy and sell total strings; every field is nullable.
 */
package com.priretia.mvvmhabit.entity

data class TradeDeepsRawData(
    var symbolKey: String?,
    var bids: ArrayList<TradeDeepsItemData>?,
    var asks: ArrayList<TradeDeepsItemData>?,
    var buySumAllEntrustNumber: String?,
    var sellSumAllEntrustNumber: String?
)
