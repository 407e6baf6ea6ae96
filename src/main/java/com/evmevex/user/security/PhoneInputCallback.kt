/*
 * Stores the typed phone number in shared state, then hands that stored value to the callback.
 */
package com.evmevex.user.security

import androidx.compose.runtime.MutableState

internal class PhoneInputCallback(private val onPhoneCallback: (String) -> Unit, private val txtState: MutableState<String>) : Function1<String, Unit> {

    override fun invoke(it: String) {

        txtState.value = it
        onPhoneCallback(txtState.value)
    }
}
