/*
 * Clears focus first, then calls the view model's followOrders only when followOrderClickable is
 * true; otherwise the click just drops focus.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.ui.focus.FocusManager

internal class FollowOrdersScreamFollowClick(
    private val focusManager: FocusManager,
    private val activity: FollowOrdersActivity,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        if (activity.viewModel.followOrderClickable) activity.viewModel.followOrders()
    }
}
