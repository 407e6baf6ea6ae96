/*
 * Builds the sheet's Compose content: a remembered clickable flag, starting at true, is handed
 * with the fragment to a ClosePositionSubmitAction, and that action goes with the last price into
 * ClosePositionScream. Every shown action class reads and writes the flag only through the
 * companion helpers. invoke skips when its flags allow, and wraps the content in trace events only
 * while tracing is on.
 */
package com.priretia.main.contract.close_position

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ClosePositionContent(
    private val fragment: ClosePositionBottomSheetFragment
) : Function2<Composer, Int, Unit> {
    companion object {
        fun isClickable(clickableState: MutableState<Boolean>): Boolean {
            return clickableState.value
        }

        fun setClickable(clickableState: MutableState<Boolean>, value: Boolean) {
            clickableState.value = value
        }
    }

    private val content: @Composable () -> Unit = {
        val clickableState = remember {
            mutableStateOf(true)
        }
        fragment.ClosePositionScream(
            fragment.positionUiData?.lastPrice ?: "",
            ClosePositionSubmitAction(
                fragment,
                clickableState
            )
        )
    }

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Start and end are each guarded by their own tracing check, so an event is only
            // opened and closed while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    1102023975,
                    p2,
                    -1,
                    "com.priretia.main.contract.close_position.ClosePositionBottomSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ClosePositionBottomSheetFragment.kt:163)"
                )
            }
            // A composable lambda runs as a function of the composer and its change flags
            @Suppress("UNCHECKED_CAST")
            val composable = content as (Composer, Int) -> Unit
            // Passes 0 as the flags, so the inner content never skips on its own.
            composable(p1, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
