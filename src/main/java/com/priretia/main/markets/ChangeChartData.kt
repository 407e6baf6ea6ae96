/*
 * Holds a chart type with optional bar counts and pie proportions.
 */
package com.priretia.main.markets

data class ChangeChartData(var type: Int? = null, var barChartNum: Array<Int?>? = null, var pieChartProportions: Array<Int?>? = null)
