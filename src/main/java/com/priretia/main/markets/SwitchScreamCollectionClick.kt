/*
 * Marks tab 1 as selected in the shared int state before running the supplied collection callback.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableIntState

private class SwitchScreamCollectionClick(
    private val onCollectionClick: () -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 1
        onCollectionClick()
    }
}
