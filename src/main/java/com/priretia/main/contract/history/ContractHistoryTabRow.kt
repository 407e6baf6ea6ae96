/*
 * Draws the filter bar above the contract history lists. It has two pull-down buttons and, on tab
 * 0 only, a cancel-all button aligned to the right. Labels and highlight state are read from the
 * activity's view model, keyed by tabIndex; only tabs 0, 1 and 4 have their own values. Clicks go
 * to action objects: CoinMarketFilterAction gets all four paging lists, OpenCommonTypeSelectAction
 * gets openSheet, and the cancel-all box hands cancelAllOrderDialog to
 * OpenCancelAllOrderDialogAction.
 */
package com.priretia.main.contract.history

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subBlue
import com.galvavex.common.ui.compose.PullButton
import com.priretia.main.R as MainR
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

@Composable
fun ContractHistoryTabRow(
    tabIndex: Int,
    activity: ContractHistoryActivity,
    orders: LazyPagingItems<ContractEntrustOrderEntity>,
    profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
    fundHistory: LazyPagingItems<FundHistoryItemEntity>,
    openSheet: (HistoryBottomSheetScreen) -> Unit,
    cancelAllOrderDialog: MutableState<Boolean>
) {
    Row(
        Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tabs other than 0, 1 and 4 get "" rather than null, so the first button shows blank text
        // (tab 2 gives ""). For tabs 0, 1 and 4, a null view-model value falls back to the
        // all_coin_pair string.
        val tabLabel: String? = when (tabIndex) {
            0 -> activity.viewModel.coinMarketCurrentEntrust
            1 -> activity.viewModel.coinMarketHistoryEntrust
            4 -> activity.viewModel.coinMarketFund
            else -> ""
        }
        // This is null for tabs outside 0, 1 and 4, and also when the selected type is unset; in
        // both cases the fallback on the second button chooses the text.
        @StringRes val firstDrawerRes = when (tabIndex) {
            0 -> activity.viewModel.entrustTypeCurrentEntrust?.resource
            1 -> activity.viewModel.orderTypeHistoryEntrust?.resource
            4 -> activity.viewModel.fundTypeFundHistory?.resource
            else -> null
        }


        // The button is drawn as clicked while bottomSheetShowState is 0; the second button uses
        // state 1, so at most one is highlighted.
        PullButton(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth(),
            isClicked = activity.viewModel.bottomSheetShowState == 0,
            text = tabLabel ?: stringResource(MainR.string.all_coin_pair),
            textColor = mainTxt,
            style = ComposeAppTheme.typography.txtS12B,
            onClick = CoinMarketFilterAction(activity, tabIndex, profitLossOrders, orders, entrustHistory, fundHistory)
        )
        Spacer(modifier = Modifier.width(50.dp))
        PullButton(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth(),
            isClicked = activity.viewModel.bottomSheetShowState == 1,
            text = stringResource(id = firstDrawerRes ?: when (tabIndex) {
                // For example, tab 1 with orderTypeHistoryEntrust null shows limit_or_market; tab
                // 4 shows all; any other tab shows empty_txt.
                0, 1 -> MainR.string.limit_or_market
                4 -> MainR.string.all
                else -> MainR.string.empty_txt
            }),
            textColor = mainTxt,
            style = ComposeAppTheme.typography.txtS12B,
            onClick = OpenCommonTypeSelectAction(activity, openSheet)
        )
        // The weighted spacer takes up all remaining width, which pushes the cancel-all box to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The box shows only on tab 0 while the orders snapshot holds entries. With no transitions
        // it appears and disappears at once.
        AnimatedVisibility(
            visible = tabIndex == 0 && !orders.itemSnapshotList.isEmpty(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // remember keeps the same interaction source and click action across recompositions.
            // With indication null there is no press feedback. Padding comes after clickable and
            // background, so the padded area is tinted and clickable too.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(24.dp)
                    .background(color = subBlue, shape = RoundedCornerShape(2.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember { OpenCancelAllOrderDialogAction(cancelAllOrderDialog) }
                    )
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The cancel-all label uses the common module's R, not MainR like the other
                // labels.
                outline_txt(
                    text = stringResource(id = R.string.all_revoke),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
        }
    }
}
