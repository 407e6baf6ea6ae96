/*
 * Click handler that records LastWeek's int code in the shared state, then forwards LastWeek to
 * onClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

private class DateChooseLastWeekClick(
    val onClick:(DateType) -> Unit,
    val dateTypeDelegate: MutableIntState
) :()->Unit {
    override operator fun invoke() {
        dateTypeDelegate.intValue = DateType.LastWeek.type
        onClick(DateType.LastWeek)
    }
}
