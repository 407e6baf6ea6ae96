/*
 * Click action that selects tab 3 in the shared state, then reports index 3 to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class SelectTab3Action(
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 3
        onTabClick(selectedTabIndex.intValue)
    }
}
