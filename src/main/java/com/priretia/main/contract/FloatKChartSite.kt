/*
 * Marks whether a floating K-chart element sits at the top or bottom.
 */
package com.priretia.main.contract

enum class FloatKChartSite {
    //顶部
    TopFloat,
    //底部
    BottomFloat
}
