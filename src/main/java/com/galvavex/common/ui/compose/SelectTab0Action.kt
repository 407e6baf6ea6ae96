/*
 * Click action that selects tab 0 in the shared state, then reports index 0 to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class SelectTab0Action(
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 0
        onTabClick(selectedTabIndex.intValue)
    }
}
