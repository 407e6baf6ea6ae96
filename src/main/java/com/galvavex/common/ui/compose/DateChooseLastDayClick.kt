/*
 * Click handler that stores LastDay's int code in the shared state before forwarding LastDay, so
 * onClick already sees the update.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

private class DateChooseLastDayClick(
    val onClick:(DateType) -> Unit,
    val dateTypeDelegate: MutableIntState
) :()->Unit {
    override operator fun invoke() {
        dateTypeDelegate.intValue = DateType.LastDay.type
        onClick(DateType.LastDay)
    }
}
