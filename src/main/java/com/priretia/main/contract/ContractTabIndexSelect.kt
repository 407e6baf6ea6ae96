/*
 * Callback that stores the selected tab index in shared state; any Int is accepted without a
 * check.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableIntState

internal class ContractTabIndexSelect(
    private val tabIndex: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabIndex.intValue = index
    }
}
