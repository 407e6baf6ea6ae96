/*
 * Copies the entered phone verification code into the view model's reset parameters, then calls
 * isClickResetSecurity.
 */
package com.evmevex.user.security

class SetPhoneVerifyCodeAction(private val activity: UnbindApplyActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.resetSecurityParams.phoneVerifyCode = it
        activity.viewModel.isClickResetSecurity()
    }
}
