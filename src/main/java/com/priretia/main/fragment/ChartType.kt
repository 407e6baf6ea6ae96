/*
 * Chart categories, each carrying a fixed integer type code.
 */
package com.priretia.main.fragment

enum class ChartType(val type: Int) {
    assetChange(1), profitDaily(2), income(3)
}
