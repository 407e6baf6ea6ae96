/*
 * Toggles the guide setting by passing 1 to switchGuideStatus when guideOrderEnable is false, else
 * 0.
 */
package com.priretia.main.contract.follow_orders

internal class GuiderScreamSwitchGuide(private val activity: FollowOrdersActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.switchGuideStatus(if (!activity.viewModel.guideOrderEnable) 1 else 0)
    }
}
