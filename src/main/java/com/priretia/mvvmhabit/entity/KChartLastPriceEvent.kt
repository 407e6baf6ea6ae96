/*
 * Data holder pairing a latest price with its coin pair; both are nullable strings without
 * defaults.
 */
package com.priretia.mvvmhabit.entity

data class KChartLastPriceEvent(var lastPrice: String?,//最新价格
                                var coinMarket: String?//币对
)
