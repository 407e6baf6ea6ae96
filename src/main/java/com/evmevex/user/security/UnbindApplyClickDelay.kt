/*
 * Wraps the reset-security click: each time this function object is invoked, it passes a new
 * UnbindApplyResetClick for the same activity to clickDelay.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.utils.clickDelay

class UnbindApplyClickDelay(private val activity: UnbindApplyActivity) : (() -> Unit) {
    override fun invoke() {
        clickDelay(action = UnbindApplyResetClick(activity))
    }
}
