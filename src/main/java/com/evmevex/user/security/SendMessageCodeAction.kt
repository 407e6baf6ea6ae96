/*
 * Asks the activity's view model to send a message code, passing 0.
 */
package com.evmevex.user.security

class SendMessageCodeAction(private val activity: UnbindApplyActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendMessageCode(0)
    }
}
