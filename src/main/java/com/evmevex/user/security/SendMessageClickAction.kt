/*
 * Click handler that passes a SendMessageCodeAction to clickDelay instead of invoking it directly.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.utils.clickDelay

class SendMessageClickAction(private val activity: UnbindApplyActivity) : () -> Unit {
    override fun invoke() {
        clickDelay(action = SendMessageCodeAction(activity))
    }
}
