/*
 * Shows the fragment's AllEmptyView in a lazy list item only while the home view model's contract
 * self list is empty.
 */
package com.priretia.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HomeFragmentContractEmptyLambda(
    private val scope: ColumnScope,
    private val fragment: HomeFragment,
) {

    @Composable
    fun invoke(it: LazyItemScope) {
        // EnterTransition.None and ExitTransition.None make the switch instant. The composable is
        // called through the captured ColumnScope.
        scope.AnimatedVisibility(
            visible = fragment.viewModel.homeContractSelfUI.isEmpty(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            fragment.AllEmptyView()
        }
    }
}
