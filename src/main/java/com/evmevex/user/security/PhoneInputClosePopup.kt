/*
 * Closes the phone input popup by setting its shared visibility state to false.
 */
package com.evmevex.user.security

import androidx.compose.runtime.MutableState

internal class PhoneInputClosePopup(private val popupControlState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke(): Unit = onClick()
    private fun onClick() {
        popupControlState.value = false
    }
}
