/*
 * Renders the contract screen's constraint layout body as a callable composable object. It resets
 * the layout scope and constrains a pull-to-refresh container that wraps a nested scroll view,
 * whose header and body come from the fragment. The body stacks the order screen above a lazy
 * list, both driven by the shared tab index and dialog flags passed in as Compose state, so writes
 * to any of them recompose this content. The helpers hash code is sampled before the scope is
 * reset and compared once the content has been emitted, so the caller learns when this pass
 * registered different helpers.
 */
package com.priretia.main.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.compose.RefreshLayout
import moe.tlaster.nestedscrollview.NestedScrollViewState
import moe.tlaster.nestedscrollview.VerticalNestedScrollView

internal class ContractConstraintContent(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val fragment: ContractFragment,
    val nestedScrollViewState: NestedScrollViewState,
    val userScrollEnabled: MutableState<Boolean>,
    val tabIndex: MutableIntState,
    val cancelAllOrderDialog: MutableState<Boolean>,
    val closingAllPositionDialog: MutableState<Boolean>,
    val showPilotTipDialog: MutableState<Boolean>,
    val positionDetailDialog: MutableState<Boolean>,
    val showStrongClosingTipDialog: MutableState<Boolean>,
    val showClosePositionQuicklyDialog: MutableState<Boolean>,
    val isShowPositionEmptyView: State<Boolean>,
    val isShowOrderEmptyView: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Sampled before the reset so the check at the end can tell whether this composition
        // registered different helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope before references are created again, so each recomposition starts from
        // a fresh set of references.
        scope.reset()
        val refs = scope.createRefs()
        val (header, refreshLayout, bottom) = refs
        RefreshLayout(
            modifier = scope.constrainAs(Modifier, refreshLayout, ContractRefreshConstraint),
            onRefresh = ContractRefreshAction(fragment)
        ) {
            VerticalNestedScrollView (
                state = nestedScrollViewState,
                modifier = Modifier.background(Color.White),
                header = ContractScrollHeaderContent(fragment, userScrollEnabled),
                content = {
                    Column {
                        // Reading intValue inside this Column subscribes it to tab changes, so
                        // switching tabs recomposes the order screen and the list.
                        val index = tabIndex.intValue
                        val isHideOtherContact = fragment.viewModel.isHideOtherContract()
                        // Remembered so the same setter and dismiss objects survive recompositions
                        // instead of being rebuilt each time the column recomposes.
                        val tabIndexSetter = remember { TabIndexSetter(tabIndex) }
                        val cancelAllOrderDismiss = remember { CancelAllOrderDismiss(cancelAllOrderDialog) }
                        fragment.OrderScream(
                            index,
                            isHideOtherContact,
                            tabIndexSetter,
                            OrderScreamHideChanged(fragment),
                            cancelAllOrderDismiss,
                            ClosingAllPositionDismiss(fragment, closingAllPositionDialog)
                        )
                        // List scrolling follows userScrollEnabled, the same state that is handed
                        // to the header content.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            userScrollEnabled = userScrollEnabled.value,
                            content = fragment.ContractListContent(
                                tabIndex,
                                showPilotTipDialog,
                                positionDetailDialog,
                                showStrongClosingTipDialog,
                                showClosePositionQuicklyDialog,
                                this@Column,
                                isShowPositionEmptyView,
                                isShowOrderEmptyView
                            )
                        )
                    }
                }
            )
        }

        // Notify the layout when the content registered different helpers
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
