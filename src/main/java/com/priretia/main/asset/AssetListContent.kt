/*
 * Builds the multiple-asset screen as one lazy list whose rows depend on the view model's selected
 * asset tab and, for the futures and earn tabs, on a sub-tab index. The list begins with a header
 * item for the selected account. Then comes a transfer row, a transfer-record row or coin actions,
 * then the sub-tab selector, then that tab's rows and, where empty, a placeholder. View-model
 * flows are collected as Compose state, and the caller-owned sub-tab indexes and dialog flags are
 * passed down to the row builders, so writes there recompose this list.
 */
package com.priretia.main.asset

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R
import com.galvavex.common.ui.compose.AssetEmpty
import com.galvavex.common.ui.compose.RecordEmpty
import com.galvavex.common.ui.compose.SimpleScrollTab

/**
 * The caller owns the sub-tab indexes and dialog flags, so they survive when this wrapper is
 * rebuilt; invoke must run inside a composition because it collects flows.
 */
internal class AssetListContent(
  private val fragment: MultipleAssetFragment,
  private val contractTabIndex: MutableIntState,
  private val financialTabIndex: MutableIntState,
  private val showPilotTipDialog: MutableState<Boolean>,
  private val positionDetailDialog: MutableState<Boolean>,
  private val showStrongClosingTipDialog: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    val coinAssets by fragment.viewModel.coinAssets.collectAsState()

    val financialAssets by fragment.viewModel.financialAssets.collectAsState()

    // These two stay as State objects rather than delegated values so the header and sum rows read
    // value themselves when they compose.
    val multipleAssetsState = fragment.viewModel.multipleAssets.collectAsState()
    val sumAssetsState = fragment.viewModel.sumAssets.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
      item {
        MultipleAssetsHeader(fragment, multipleAssetsState)
      }
      // Futures gets the transfer row, earn gets the transfer-record row, and every other tab,
      // including Sum, falls to the else branch and gets coin actions.
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex || fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex) {
        if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex) {
          item {
            with(AssetTransferRow(fragment)) { content() }
          }
        } else if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex) {
          item {
            with(AssetTransferRecordRow(fragment)) { content() }
          }
        }
      } else {
        item {
          CoinActionsItem(fragment)(this)
        }
      }
      item {
        AssetTabSelector(fragment, contractTabIndex, financialTabIndex)
      }
      if (fragment.viewModel.assetTabIndex == AssetType.Sum.tabIndex) {
        // The row count is read from the collected sum list, and each row builder receives its
        // position in that list.
        items(sumAssetsState.value.size) { index ->
          SumAssetItemsContent(fragment, sumAssetsState)(this, index)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.CoinAsset.tabIndex) {
        items(coinAssets.size) { index ->
          AssetItemsContent(coinAssets, fragment)(this, index)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex) {
        items(fragment.viewModel.fiatAssets.size) { index ->
          FiatAssetItemsContent(fragment)(this, index)
        }
      }
      // Contract sub-tab 0 lists positions and sub-tab 1 lists contract assets, matching the title
      // order built in AssetTabSelector.
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 0) {
        items(fragment.viewModel.positions.size) { index ->
          PositionListItemContent(
            fragment,
            showPilotTipDialog,
            positionDetailDialog,
            showStrongClosingTipDialog
          )(this, index)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 1) {
        items(fragment.viewModel.contractAssets.size) { index ->
          ContractAssetItemContent(fragment)(this, index)
        }
      }

      // Financial sub-tab 0 lists holdings; sub-tab 1 lists financial orders.
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 0) {
        items(financialAssets.size) { index ->
          FinancialAssetItemsContent(financialAssets, fragment)(this, index)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 1) {
        items(fragment.viewModel.financialOrders.size) { index ->
          FinancialOrderItemContent(fragment)(this, index)
        }
      }

      // Placeholder shown when the selected asset list has no entries
      if ((fragment.viewModel.assetTabIndex == AssetType.CoinAsset.tabIndex && coinAssets.isEmpty()) || (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex && fragment.viewModel.fiatAssets.isEmpty()) || (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 0 && financialAssets.isEmpty())) {
        item {
          AssetEmpty(R.mipmap.ic_pay_channel_empty, R.string.no_asset)
        }
      }
      // Earn orders use their own empty row instead of the shared no-asset placeholder.
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 1 && fragment.viewModel.financialOrders.isEmpty()) {
        item {
          FinanceOrderEmptyItem(fragment)(this)
        }
      }
      // Only the positions sub-tab gets an empty record row; the contract-assets sub-tab and the
      // Sum tab show no placeholder here.
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 0 && fragment.viewModel.positions.isEmpty()) {
        item { RecordEmpty(R.mipmap.rate_no_record_day, R.string.no_order) }
      }
    }
  }
}

/** The selected account's total (BTC and its USD estimate) and today's profit and loss. */
@Composable
private fun MultipleAssetsHeader(fragment: MultipleAssetFragment, assets: State<List<AssetInfo>>) {
  // The account list is indexed by the tab index, so it must be ordered by tab; if the list is
  // shorter, for example tab 3 with only two entries, nothing is drawn but the list item remains.
  val asset = assets.value.getOrNull(fragment.viewModel.assetTabIndex) ?: return
  // Each amount is its own flow, so a change to one figure recomposes this header without touching
  // the list rows.
  val btcAmount = asset.btcAmount.collectAsState()
  val usdAmount = asset.usdtAmount.collectAsState()
  val todayProfit = asset.todayProfit.collectAsState()
  ConstraintLayout(Modifier.fillMaxWidth().padding(15.dp)) {
    AssetConstraintContent(this, {}, fragment, btcAmount, usdAmount, todayProfit)()
  }
}

/** The sub-tabs of the futures account (positions, assets) and of earn (holdings, orders). */
@Composable
private fun AssetTabSelector(fragment: MultipleAssetFragment, contractTabIndex: MutableIntState, financialTabIndex: MutableIntState) {
  val contract = fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex
  // Tabs other than futures and earn draw nothing here, leaving an empty list item.
  if (!contract && fragment.viewModel.assetTabIndex != AssetType.FinancialAsset.tabIndex) return
  val index = if (contract) contractTabIndex else financialTabIndex
  // Futures gives positions then asset, and earn gives asset then orders, so title position 0 and
  // 1 line up with the sub-tab filters in invoke.
  val titles = listOf(if (contract) com.priretia.main.R.string.positions else com.priretia.main.R.string.asset,
    if (contract) com.priretia.main.R.string.asset else com.priretia.main.R.string.orders)
  // The setter chosen writes the shared index that invoke reads, so tapping a title switches the
  // rows below.
  SimpleScrollTab(Modifier.fillMaxWidth().height(44.dp), index.intValue, titles.map { androidx.compose.ui.res.stringResource(it) },
    if (contract) ContractTabIndexSetter(index) else FinancialTabIndexSetter(index))
}
