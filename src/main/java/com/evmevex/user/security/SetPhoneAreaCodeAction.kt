/*
 * Copies the entered phone area code into the view model's reset parameters, then calls
 * isClickResetSecurity.
 */
package com.evmevex.user.security

class SetPhoneAreaCodeAction(private val activity: UnbindApplyActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.resetSecurityParams.phoneAreaCode = it
        activity.viewModel.isClickResetSecurity()
    }
}
