/*
 * Lists two trade kinds, CoinTrade and FutureTrade; no other values exist.
 */
package com.priretia.main.contract

enum class TradeType {
    CoinTrade,
    FutureTrade,
}
