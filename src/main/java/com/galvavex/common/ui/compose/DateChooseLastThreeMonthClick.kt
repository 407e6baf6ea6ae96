/*
 * Click handler that sets the shared state to LastThreeMonth's code before calling onClick, so
 * both agree when the callback runs.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

private class DateChooseLastThreeMonthClick(
    val onClick:(DateType) -> Unit,
    val dateTypeDelegate: MutableIntState
) : () -> Unit {
    override operator fun invoke(){
        dateTypeDelegate.intValue = DateType.LastThreeMonth.type
        onClick(DateType.LastThreeMonth)
    }
}
