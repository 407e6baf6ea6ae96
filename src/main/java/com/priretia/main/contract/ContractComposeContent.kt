/*
 * Builds the contract screen's Compose UI from a fragment and its view model. Remembered flags,
 * one per dialog or tip, each render their dialog while true. The flags, the selected tab and two
 * derived empty-view states go to the scaffold content, which sets them to open dialogs, and the
 * dismiss and confirm callbacks built from the same flags clear them again. View-model fields
 * drive the loading dialog and the slider sheet.
 */
package com.priretia.main.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.compose.ShowPilotTip
import com.blankj.utilcode.util.KeyboardUtils

import moe.tlaster.nestedscrollview.rememberNestedScrollViewState

private class ContractComposeContent(
    private val fragment: ContractFragment,
    private val view: ComposeView,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        // Index of the chosen tab, starting at the first one; read by both derived empty-view
        // states and by the scaffold content.
        val selectedTab = remember { mutableIntStateOf(0) }
        val showClosePositionDialog = remember { mutableStateOf(false) }
        val showPilotTip = remember { mutableStateOf(false) }
        val showStrongClosingTip = remember { mutableStateOf(false) }
        val showCancelAllDialog = remember { mutableStateOf(false) }
        val showClosingAllPositionDialog = remember { mutableStateOf(false) }
        val showPositionDetailDialog = remember { mutableStateOf(false) }
        val contentVisible = remember { mutableStateOf(true) }
        // Resolves to the material (not material3) overload because it takes a
        // ModalBottomSheetValue; it starts hidden and is read here only for its visibility.
        val bottomSheetState =
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // derivedStateOf reruns the calculation object only when snapshot state it reads changes,
        // and remember keeps one derived instance across recompositions.
        val isShowPositionEmptyView = remember {
            derivedStateOf(ContractIsShowPositionEmptyView(fragment, selectedTab))
        }
        val isShowOrderEmptyView = remember {
            derivedStateOf(ContractIsShowOrderEmptyView(fragment, selectedTab))
        }
        val coroutineScope = rememberCoroutineScope()
        // Reset the sheet state when hidden, hide the keyboard while it is shown
        if (!bottomSheetState.isVisible) {
            // Written on every recomposition in which the sheet is hidden, not only when it
            // becomes hidden.
            fragment.viewModel.bottomSheetShowState = -1
        } else {
            KeyboardUtils.hideSoftInput(view)
        }
        // The dismiss callback is remembered so the same instance is reused across recompositions.
        if (showPositionDetailDialog.value) {
            fragment.PositionDetailDialog(
                remember {
                    positionDetailDismiss(
                        showPositionDetailDialog
                    )
                }
            )
        }
        if (fragment.viewModel.isShowLoadingDialog) {
            LoadingDialog()
        }
        if (showClosePositionDialog.value) {
            // Title text: market, two string resources, a dot, then buy_high when the clicked
            // position's direction equals BuySellType.Buy.type, otherwise buy_low. A null
            // clickPosition renders as the text null and falls to buy_low.
            val s = "${fragment.viewModel.clickPosition?.coinMarket}${
                view.resources.getString(
                    R.string.empty_txt
                )
            }${view.resources.getString(R.string.sustainable)}·${
                view.resources.getString(
                    if (fragment.viewModel.clickPosition?.positionDirection == BuySellType.Buy.type) R.string.buy_high else R.string.buy_low
                )
            }"
            // Only the cancel callback is remembered; the confirm callback is rebuilt on each
            // recomposition and also receives the fragment.
            fragment.ClosePositionQuicklyDialog(str = s,
                onCancel = remember { closePositionQuicklyDismiss(showClosePositionDialog) },
                onConfirm = closePositionQuicklyConfirm(fragment, showClosePositionDialog))
        }
        if (showPilotTip.value) {
            ShowPilotTip(
                stringResource(id = R.string.pilot_tip), remember { pilotTipDismiss(showPilotTip) }
            )
        }
        if (showStrongClosingTip.value) {
            ShowPilotTip(
                stringResource(id = R.string.strong_closing_tip), remember {
                    StrongClosingTipDismiss(
                        showStrongClosingTip
                    )
                }
            )
        }
        if (showCancelAllDialog.value) {
            CancelAllDialog(
                remember { cancelAllDialogDismiss(showCancelAllDialog) },
                cancelAllDialogConfirm(fragment, showCancelAllDialog)
            )
        }
        if (showClosingAllPositionDialog.value) {
            fragment.ClosingAllPositionDialog(
                remember {
                    ClosingAllPositionDismiss(
                        showClosingAllPositionDialog
                    )
                },
                ClosingAllPositionConfirm(fragment, showClosingAllPositionDialog)
            )
        }
        val nestedScrollState = rememberNestedScrollViewState()
        val rememberScrollState = remember {
            mutableStateOf(false)
        }
        // Uses the material3 overload with partial expansion skipped, so the sheet is either
        // expanded or hidden; the remembered state is stored on the fragment on each
        // recomposition, making it reachable from fragment code.
        fragment.contractSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet is in composition only while the view model's slider flag is set;
        // contractSheetDismiss builds the dismiss handler from the fragment.
        if (fragment.viewModel.isDrawSliderOpen){
            ModalBottomSheet(
                onDismissRequest = contractSheetDismiss(fragment),
                sheetState = fragment.contractSheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = true),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                dragHandle = {},
                content = contractSheetContent(fragment)
            )
        }
        // The content receives every dialog flag, so it can set the flags that open the dialogs
        // composed above; contentVisible is passed under the name rememberScrollState.
        Scaffold(modifier = Modifier
            .background(Color.White),
            topBar = contractScaffoldTopBar(fragment, coroutineScope),
            bottomBar = contractScaffoldBottomBar(fragment, view),
            content = contractScaffoldContent(
                fragment = fragment,
                nestedScrollState = nestedScrollState,
                rememberScrollState = contentVisible,
                selectedTab = selectedTab,
                showCancelAllDialog = showCancelAllDialog,
                showClosingAllPositionDialog = showClosingAllPositionDialog,
                showPilotTip = showPilotTip,
                showPositionDetailDialog = showPositionDetailDialog,
                showStrongClosingTip = showStrongClosingTip,
                showClosePositionDialog = showClosePositionDialog,
                isShowPositionEmptyView = isShowPositionEmptyView,
                isShowOrderEmptyView = isShowOrderEmptyView
            )
        )
    }

}
