/*
 * General form of the SelectTabN actions: it writes the stored index into the shared state first,
 * then passes that value to onTabClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.runtime.MutableIntState

class TabIndexClickAction(
    private val index: Int,
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = index
        onTabClick(selectedTabIndex.intValue)
    }
}
