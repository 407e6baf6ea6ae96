/*
 * Marks tab 0 as selected in the shared int state before running the supplied self-choose
 * callback.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableIntState

private class SwitchScreamSelfChooseClick(
    private val onSelfChooseClick: () -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 0
        onSelfChooseClick()
    }
}
