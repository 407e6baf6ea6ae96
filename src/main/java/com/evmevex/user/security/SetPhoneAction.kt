/*
 * Copies entered phone text into the view model's reset parameters, then calls
 * isClickResetSecurity.
 */
package com.evmevex.user.security

class SetPhoneAction(private val activity: UnbindApplyActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.resetSecurityParams.phone = it
        activity.viewModel.isClickResetSecurity()
    }
}
