/*
 * Wraps a mutable list of plate detail entries in one data value.
 */
package com.priretia.main.markets

data class PlateDetailData(
    var list: List<PlateDetailInfo>
)
