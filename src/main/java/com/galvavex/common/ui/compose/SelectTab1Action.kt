/*
 * Click action that selects tab 1 in the shared state, then reports index 1 to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class SelectTab1Action(
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = 1
        onTabClick(selectedTabIndex.intValue)
    }
}
