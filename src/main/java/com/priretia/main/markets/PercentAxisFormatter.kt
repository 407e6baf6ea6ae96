/*
 * Shows each axis value, read as a fraction, as a percentage label.
 */
package com.priretia.main.markets

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

class PercentAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        if (isNum(value.toString())) {
            // 0.012345 becomes 1.2345, rounds down to 1.234, giving 1.234%; 0.05 gives 5%.
            BigDecimal(value.toString()).multiply(BigDecimal(100)).setScale(3, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "%"
        } else {
            ""
        }
}
