/*
 * Builds the contract screen's lazy list when the instance is passed as a lazy column's content:
 * each call adds order rows, then position rows, then a tab header item and two empty-state items,
 * in that list order. Order rows appear only when orders loaded with Success, the list is
 * non-empty and the tab index is 1. Position rows appear only when positions loaded with Success,
 * the shown list is non-empty and the tab index is 0. Dialog flags go to the position rows and
 * empty-view flags to the empty items.
 */
package com.priretia.main.contract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galvavex.common.core.ViewState

/**
 * All states are held as fields and only read inside invoke, so one instance can serve as the
 * LazyListScope content.
 */
internal class ContractLazyColumnContent(
    private val fragment: ContractFragment,
    private val tabIndexState: MutableIntState,
    private val showPilotTipDialogState: MutableState<Boolean>,
    private val positionDetailDialogState: MutableState<Boolean>,
    private val showStrongClosingTipDialogState: MutableState<Boolean>,
    private val showClosePositionQuicklyDialogState: MutableState<Boolean>,
    private val columnScope: ColumnScope,
    private val isShowPositionEmptyViewState: State<Boolean>,
    private val isShowOrderEmptyViewState: State<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The do-while(false) body runs once; each break skips only the order rows, so the
        // position block and fixed items still run.
        do {
            // Any load state other than Success, Error and Loading included, leaves the order rows
            // out.
            if (fragment.viewModel.ordersLoadState is ViewState.Error) break

            if (fragment.viewModel.ordersLoadState == ViewState.Loading) break

            if (fragment.viewModel.ordersLoadState != ViewState.Success) break

            if (fragment.viewModel.ordersUI.list.isEmpty()) break

            /* 委托列表不为空，将委托的内容显示出来*/
            if (tabIndexState.intValue != 1) break

            // The same list reference goes to the key, content type and content helpers, so each
            // index resolves to the same entity in all three.
            val orders = fragment.viewModel.ordersUI.list
            // When OrderKeyFunction is null the key is null and the lazy list falls back to
            // index-based keys.
            scope.items(
                count = orders.size,
                key = OrderKeyFunction?.let { OrderItemKey(it, orders) },
                contentType = OrderItemContentType(
                    OrderContentTypeDefault,
                    orders,
                ),
                itemContent = OrderItemContent(
                    orders,
                    fragment
                ),
            )
        } while (false)

        // Mirrors the order block: any failed check skips the position rows only.
        do {
            if (fragment.viewModel.positionsLoadState is ViewState.Error) break

            if (fragment.viewModel.positionsLoadState == ViewState.Loading) break

            if (fragment.viewModel.positionsLoadState != ViewState.Success) break

            if (fragment.viewModel.positionUI.list.isEmpty()) break

            /* 持仓列表不为空，将持仓的内容显示出来*/
            val positions = if (fragment.viewModel.isHideOtherContract) {
                // With isHideOtherContract set, only positions whose coinMarket equals the cached
                // ticker's are kept; three positions with one match give one row.
                fragment.viewModel.positionUI.list.filter {
                    it.coinMarket == ContractModule.currentTickerCache.coinMarket
                }
            } else {
                // Without the filter the rows come from viewModel.positions rather than
                // positionUI.list.
                fragment.viewModel.positions
            }
            // Filtering can empty the list even when positionUI.list was not empty, so this check
            // is needed in addition to the earlier one.
            if (positions.isEmpty()) break

            if (tabIndexState.intValue != 0) break

            scope.items(
                count = positions.size,
                key = PositionKeyFunction?.let { PositionItemKey(it, positions) },
                contentType = PositionItemContentType(
                    PositionContentTypeDefault,
                    positions,
                ),
                itemContent = PositionItemContent(
                    items = positions,
                    fragment = fragment,
                    showPilotTipDialogState = showPilotTipDialogState,
                    positionDetailDialogState = positionDetailDialogState,
                    showStrongClosingTipDialogState = showStrongClosingTipDialogState,
                    showClosePositionQuicklyDialogState = showClosePositionQuicklyDialogState,
                ),
            )
        } while (false)

        // show tab
        scope.item(
            content = TabSectionItem(
                columnScope = columnScope,
                fragment = fragment,
                tabIndexState = tabIndexState,
            ),
        )

        // position empty
        scope.item(
            content = PositionEmptyItem(
                columnScope = columnScope,
                isShowPositionEmptyViewState = isShowPositionEmptyViewState,
            ),
        )

        // order empty
        scope.item(
            content = OrderEmptyItem(
                columnScope = columnScope,
                isShowOrderEmptyViewState = isShowOrderEmptyViewState,
            ),
        )
    }
}
