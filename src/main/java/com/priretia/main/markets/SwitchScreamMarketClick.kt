/*
 * Marks tab 2 as selected in the shared int state before running the supplied market callback.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableIntState

private class SwitchScreamMarketClick(
    private val onMarketClick: () -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 2
        onMarketClick()
    }
}
