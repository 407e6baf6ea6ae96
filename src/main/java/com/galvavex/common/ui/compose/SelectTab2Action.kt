/*
 * Click action that selects tab 2 in the shared state, then reports index 2 to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class SelectTab2Action(
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 2
        onTabClick(selectedTabIndex.intValue)
    }
}
