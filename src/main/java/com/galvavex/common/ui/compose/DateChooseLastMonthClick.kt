/*
 * Click handler that writes LastMonth's code into the shared state first, then passes LastMonth to
 * onClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

private class DateChooseLastMonthClick(
    val onClick:(DateType) -> Unit,
    val dateTypeDelegate: MutableIntState
) :()->Unit {
    override operator fun invoke() {
        dateTypeDelegate.intValue = DateType.LastMonth.type
        onClick(DateType.LastMonth)
    }
}
