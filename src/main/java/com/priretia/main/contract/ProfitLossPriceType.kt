/*
 * Pairs the market price and last price options with codes 1 and 2.
 */
package com.priretia.main.contract

/*
    价格类型（1：市场价；2：最新价）
 */
enum class ProfitLossPriceType (val type: Int){

    MarketPrice(1),
    LastPrice(2),
}
