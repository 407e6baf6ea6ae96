/*
 * Callback that clears the current Compose focus through the supplied FocusManager when invoked.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.ui.focus.FocusManager

internal class FollowOrdersScreamFocusClear(private val focusManager: FocusManager) :
    () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
