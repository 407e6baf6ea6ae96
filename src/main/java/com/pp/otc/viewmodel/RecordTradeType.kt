/*
 * Trade record direction, carried as the string codes "buy" and "sell".
 */
package com.pp.otc.viewmodel

enum class RecordTradeType(val type: String) {
    BuyRecord("buy"),
    SellRecord("sell")
}
