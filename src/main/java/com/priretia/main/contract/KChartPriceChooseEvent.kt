/*
 * Carries a price string chosen on the K chart as an event.
 */
package com.priretia.main.contract

data class KChartPriceChooseEvent(
    var price: String
)
