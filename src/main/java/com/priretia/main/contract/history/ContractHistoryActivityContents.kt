package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.ProfitLossHistoryOrderItemScreen
import com.priretia.main.contract.ProfitLossOrderItemScreen
import com.priretia.main.contract.TradeHistoryItemEntity
import com.priretia.main.contract.ContractOrderItemScream
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * The lists and sheet callbacks of ContractHistoryActivity. Each list draws its loaded rows, then
 * one trailing item with the no-record placeholder while it is empty, and asks the view model for
 * the next page of its tab while paging appends.
 */

/** No-record placeholder of the history lists. */
@Composable
fun EmptyScream() {
    MessageEmpty(iconResource = R.mipmap.rate_no_record_day, tipTxt = R.string.no_record)
}

/** Applies the type picked in the filter sheet to the tab's filter and reloads its list. */
internal fun ContractHistoryActivity.onCommonTypeSelected(
    tabIndex: Int,
    profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    orders: LazyPagingItems<ContractEntrustOrderEntity>,
    entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
    fundHistory: LazyPagingItems<FundHistoryItemEntity>,
    closeSheet: () -> Unit,
    item: CommonSelectItem
) = BottomSheetSelectAction(tabIndex, this, profitLossOrders, orders, entrustHistory, fundHistory, closeSheet)(item)

/** The date sheet was confirmed: reload the tab's list with the chosen time range. */
internal fun ContractHistoryActivity.onDatePickerConfirm(
    tabIndex: Int,
    profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    orders: LazyPagingItems<ContractEntrustOrderEntity>,
    entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
    positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
    tradeHistory: LazyPagingItems<TradeHistoryItemEntity>,
    fundHistory: LazyPagingItems<FundHistoryItemEntity>,
    closeSheet: () -> Unit
) = BottomSheetRefreshAction(
    tabIndex, this, profitLossOrders, orders, entrustHistory, positionHistory, tradeHistory, fundHistory, closeSheet
)()

/** After cancel-all, reload the current-order list that is shown. */
internal fun ContractHistoryActivity.onCancelAllDone(
    profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    orders: LazyPagingItems<ContractEntrustOrderEntity>
) = RefreshCurrentOrdersAction(this, profitLossOrders, orders)()

@Composable
private fun <T : Any> HistoryList(
    items: LazyPagingItems<T>,
    key: (Int) -> Any,
    tabIndex: Int,
    activity: ContractHistoryActivity,
    row: @Composable (T) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(count = items.itemCount, key = key) { index ->
            // Reading an index tells paging which item is on screen; a slot not loaded yet is null.
            items[index]?.let { row(it) }
        }
        item {
            AnimatedVisibility(
                visible = items.itemCount == 0,
                modifier = Modifier.fillMaxWidth().fillMaxHeight()
            ) {
                EmptyScream()
            }
        }
        if (items.loadState.append is LoadState.Loading) {
            activity.viewModel.loadNextData(tabIndex)
        }
    }
}

/** Tab 0, limit/market and advanced orders: each row can cancel its order. */
@Composable
internal fun ContractHistoryActivity.CurrentOrderContent(orders: LazyPagingItems<ContractEntrustOrderEntity>) {
    HistoryList(orders, CurrentOrderItemKey(orders), 0, this) {
        ContractOrderItemScream(it, viewModel.unitManager, CurrentOrderCancelAction(this, orders))
    }
}

/** Tab 0 with the take-profit/stop-loss filter: each row can cancel its order. */
@Composable
internal fun ContractHistoryActivity.CurrentProfitLossOrderContent(orders: LazyPagingItems<ContractEntrustOrderEntity>) {
    HistoryList(orders, ProfitLossOrderKey(orders), 0, this) {
        ProfitLossOrderItemScreen(it, viewModel.unitManager, ProfitLossOrderCancelAction(this, orders))
    }
}

/** Tab 1, finished orders; a tap opens the order's detail. */
@Composable
internal fun ContractHistoryActivity.EntrustHistoryContent(entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>) =
    EntrustHistoryListContent(entrustHistory, this)()

/** Tab 1 with the take-profit/stop-loss filter; a tap opens the order's detail. */
@Composable
internal fun ContractHistoryActivity.HistoryProfitLossOrderContent(orders: LazyPagingItems<ContractEntrustOrderEntity>) =
    HistoryProfitLossOrderListContent(orders, this)()
