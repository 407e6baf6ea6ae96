/*
 * Holds a plate's name, description, id and market string, without tickers.
 */
package com.priretia.main.markets

data class PlateInfo(
    var plateName: String?,
    var plateAbout: String?,
    var plateId: Int?,
    var coinMarketString: String?
)
