/*
 * Function object that asks the activity's view model to show the confirm dialog, but only while
 * resetting security is enabled.
 */
package com.evmevex.user.security

class UnbindApplyResetClick(val activity: UnbindApplyActivity) : (() -> Unit) {

    override fun invoke() {
        // When reset is not enabled, the call does nothing. The flag is only ever set to true
        // here, never cleared.
        if (activity.viewModel.isResetSecurityEnable) {
            activity.viewModel.showConfirmDialog = true
        }
    }
}
