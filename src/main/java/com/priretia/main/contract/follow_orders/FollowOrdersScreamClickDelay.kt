/*
 * Click handler that runs the follow-orders click logic inside clickDelay, building a fresh
 * FollowOrdersScreamFollowClick from the held focus manager and activity each time.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.ui.focus.FocusManager
import com.priretia.mvvmhabit.utils.clickDelay

internal class FollowOrdersScreamClickDelay(
    private val focusManager: FocusManager,
    private val activity: FollowOrdersActivity,
) : () -> Unit {
    override fun invoke() {
        clickDelay { FollowOrdersScreamFollowClick(focusManager, activity)() }
    }
}
