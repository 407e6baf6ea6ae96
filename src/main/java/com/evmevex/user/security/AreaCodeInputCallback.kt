/*
 * Stores the typed area code in shared state, then passes that stored value to the callback.
 */
package com.evmevex.user.security

import androidx.compose.runtime.MutableState

internal class AreaCodeInputCallback(private val onAreaCodeCallback: (String) -> Unit, private val areaCodeState: MutableState<String>) : Function1<String, Unit> {

    override fun invoke(it: String) {
        areaCodeState.value = it
        onAreaCodeCallback(areaCodeState.value)
    }
}
