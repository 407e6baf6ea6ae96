/*
 * Click action that selects tab 4 in the shared state, then reports index 4 to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class SelectTab4Action(
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 4
        onTabClick(selectedTabIndex.intValue)
    }
}
