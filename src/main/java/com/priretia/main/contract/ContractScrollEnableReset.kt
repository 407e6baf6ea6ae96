/*
 * Callback that turns user scrolling back on by setting the shared state to true.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class ContractScrollEnableReset(
    private val userScrollEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        userScrollEnabled.value = true
    }
}
