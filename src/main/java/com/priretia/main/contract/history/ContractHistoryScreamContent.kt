/*
 * Wraps the activity's ContractHistoryScream as a composable lambda, feeding it the shared
 * selected-tab state; a tab click stores the new index in the view model's tabIndexCache and then
 * in that state.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

private class ContractHistoryScreamContent(
    val activity: ContractHistoryActivity, val openSheet: (HistoryBottomSheetScreen) -> Unit, val selectedTabIndexDelegate: MutableIntState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.ContractHistoryScream(
            tabIndex = selectedTabIndexDelegate.intValue,
            openSheet = openSheet,
            onTabIndexClick = {
                activity.viewModel.tabIndexCache = (it)
                selectedTabIndexDelegate.intValue = it
            }
        )
    }
    
}
