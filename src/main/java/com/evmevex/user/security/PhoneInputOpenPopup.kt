/*
 * Opens the phone input popup by setting its shared visibility state to true.
 */
package com.evmevex.user.security

import androidx.compose.runtime.MutableState

internal class PhoneInputOpenPopup(private val popupControlState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke(): Unit = onClick()
    private fun onClick() {
        popupControlState.value = true
    }
}
