package com.evmevex.user.security

import android.util.Patterns

/** The new e-mail typed on the unbind apply screen: stored, checked for form, then the submit state. */
class OnEmailChanged(private val activity: UnbindApplyActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.resetSecurityParams.email = it.ifEmpty { null }
        activity.viewModel.isEmailError = it.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(it).matches()
        activity.viewModel.isClickResetSecurity()
    }
}

/** The e-mail verification code typed on the unbind apply screen. */
class OnVerityCodeChanged(private val activity: UnbindApplyActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.resetSecurityParams.emailVerifyCode = it.ifEmpty { null }
        activity.viewModel.isClickResetSecurity()
    }
}

/** Sends the e-mail verification code (verify type 1: e-mail). */
class OnVerityCodeSend(private val activity: UnbindApplyActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendMessageCode(1)
    }
}
