/*
 * Composes the contract trading screen inside one ConstraintLayout and hands each section to
 * composable extensions on ContractFragment that take the layout scope. The dialog flags and
 * tabIndex are MutableStates created outside and passed down, so sections can open dialogs while
 * the dialogs' own actions reset them. tabIndex selects the list sections: 0 current positions, 1
 * current orders, 2 order history and 3 position history. On every recomposition it also writes
 * userScrollEnabled, which it derives from tabIndex and the two empty-view states.
 */
package com.priretia.main.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import moe.tlaster.nestedscrollview.NestedScrollViewState

/**
 * The two empty-view flags are read-only State values, while every dialog flag is writable so that
 * child sections can open their dialogs.
 */
internal class ContractFragmentLayoutContent(
        private val fragment: ContractFragment,
        private val nestedScrollViewState: NestedScrollViewState,
        private val userScrollEnabled: MutableState<Boolean>,
        private val tabIndex: MutableIntState,
        private val cancelAllOrderDialog: MutableState<Boolean>,
        private val closingAllPositionDialog: MutableState<Boolean>,
        private val showPilotTipDialog: MutableState<Boolean>,
        private val positionDetailDialog: MutableState<Boolean>,
        private val showStrongClosingTipDialog: MutableState<Boolean>,
        private val showClosePositionQuicklyDialog: MutableState<Boolean>,
        private val isShowPositionEmptyView: State<Boolean>,
        private val isShowOrderEmptyView: State<Boolean>,
) {
    @Composable
    operator fun invoke(pd: PaddingValues) {
        // The background is applied before the padding, so white fills the whole area, including
        // the padded inset given by pd.
        val constraintLayoutModifier = Modifier
                .background(Color.White)
                .padding(pd)
                .fillMaxWidth()
                .fillMaxHeight()
        ConstraintLayout(
                modifier = constraintLayoutModifier
        ) {
            // The ConstraintLayout scope is captured once so that each section can place itself
            // with constraints in the same layout.
            val scope = this

            fragment.ContractInfoLayout(scope)
            fragment.TabRowLayout(scope, nestedScrollViewState, userScrollEnabled, tabIndex)


            // Tab 2 shows the fee layout in place of the open-position attributes, and every other
            // index, including 3, shows the attributes.
            if (tabIndex.intValue == 2) { //在其它的区域 隐藏合约属性布局
                fragment.ContractFeeLayout(scope)
            } else {

                fragment.OpenPositionAttributeLayout(scope)
            }
            fragment.OpenPositionSubmitLayout(scope)
            fragment.ContractLastLayout(scope)
            fragment.Assets(scope)

            //右边布局
            if (tabIndex.intValue == 1) { //当前委托
                fragment.EntrustOrderTitle(scope)
                fragment.EntrustOrderContent(scope)
                //一键撤单 布局
                fragment.CancelAllOrderLayout(scope, cancelAllOrderDialog)
                //隐藏其它合约
                fragment.HideOtherContractLayout(scope)
            } else if (tabIndex.intValue == 0) { //当前持仓
                fragment.ContractPositionTitle(scope)
                fragment.ContractPositionContent(

                    scope,
                    positionDetailDialog
                )
                //全部平仓 布局
                fragment.ContractEntireClosePositionLayout(scope, closingAllPositionDialog)
                //隐藏其它合约
                fragment.HideOtherContractLayout(scope)
            } else if (tabIndex.intValue == 2) { //历史委托
                fragment.EntrustHistoryOrderTitle(scope)
                fragment.EntrustHistoryOrderContent(scope, showPilotTipDialog)
            } else if (tabIndex.intValue == 3) { //历史持仓
                fragment.HistoryPositionTitle(scope)
                fragment.HistoryPositionContent(scope, showPilotTipDialog)
            }
            // Scrolling is allowed on tabs 0 and 1 only while their list is not empty, and any
            // other tab always allows it; for example, tab 0 with an empty position list gives
            // false.
            userScrollEnabled.value =
                (!isShowPositionEmptyView.value && tabIndex.intValue == 0) ||
                        (!isShowOrderEmptyView.value && tabIndex.intValue == 1) || (tabIndex.intValue != 0 && tabIndex.intValue != 1)
            // The id returned by Box34082 is passed to each section below, so it has to be
            // obtained before they are composed.
            val layoutId = fragment.Box34082(scope)
            //他方平仓单 布局
            fragment.HePartyLayout(scope, layoutId, showStrongClosingTipDialog)
            fragment.OpenPosition1040Layout(scope, layoutId)
            fragment.OpenPosition59Layout(scope, layoutId)
            //空仓时的收益信息 布局
            fragment.EmptyIncomeInfo(scope, layoutId, showPilotTipDialog)
            fragment.OpenPositionAttribute32231Layout(scope, layoutId) // 持仓 属性

            fragment.OpenPosition31145(scope, layoutId, showClosePositionQuicklyDialog)
        }
    }
}
