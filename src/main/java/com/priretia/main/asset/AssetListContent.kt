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

/**
 * Renders the asset screen as one lazy list. The sub-tab indices and dialog flags are owned by the
 * caller and shared with the rows that change them.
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

    // Kept as State objects rather than delegated values, so the header and the sum rows read them
    // themselves.
    val multipleAssetsState = fragment.viewModel.multipleAssets.collectAsState()
    val sumAssetsState = fragment.viewModel.sumAssets.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
      item {
        MultipleAssetsHeader(fragment, multipleAssetsState)
      }
      // Contract and financial tabs each get their own placeholder; every other tab shares the
      // generic one.
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex || fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex) {
        if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex) {
          item {
            ContractTabPlaceholder(fragment)
          }
        } else if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex) {
          item {
            FinancialTabPlaceholder(fragment)
          }
        }
      } else {
        item {
          AssetTabPlaceholder(fragment)
        }
      }
      item {
        AssetTabSelector(fragment, contractTabIndex, financialTabIndex)
      }
      // Only the block matching the current tab emits rows. Index-based blocks read the size here,
      // and each row fetches its entry by index.
      if (fragment.viewModel.assetTabIndex == AssetType.Sum.tabIndex) {
        items(sumAssetsState.value.size) { index ->
          SumAssetItem(fragment, sumAssetsState, index)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.CoinAsset.tabIndex) {
        // Lazy list keys must be unique, so two coin accounts with the same currency code would
        // clash.
        items(coinAssets, key = { it.currencyCode }) { coinAccount ->
          CoinAccountItem(coinAccount, fragment)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex) {
        items(fragment.viewModel.fiatAssets.size) { index ->
          FiatAssetItem(fragment, index)
        }
      }
      // Contract sub-tab 0 lists positions; sub-tab 1 lists contract assets.
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 0) {
        items(fragment.viewModel.positions.size) { index ->
          PositionItem(
            fragment,
            index,
            showPilotTipDialog,
            positionDetailDialog,
            showStrongClosingTipDialog
          )
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 1) {
        items(fragment.viewModel.contractAssets.size) { index ->
          ContractAssetItem(fragment, index)
        }
      }

      // Financial sub-tab 0 lists holdings keyed by product code; sub-tab 1 lists financial
      // orders.
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 0) {
        items(financialAssets, key = {
          it.productCode
        }) { financialAccount ->
          FinancialAccountItem(financialAccount, fragment)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 1) {
        items(fragment.viewModel.financialOrders.size) { index ->
          FinancialOrderItem(fragment, index)
        }
      }

      // Placeholder shown when the selected asset list has no entries
      if ((fragment.viewModel.assetTabIndex == AssetType.CoinAsset.tabIndex && coinAssets.isEmpty()) || (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex && fragment.viewModel.fiatAssets.isEmpty()) || (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 0 && financialAssets.isEmpty())) {
        item {
          EmptyAssetHint()
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.FinancialAsset.tabIndex && financialTabIndex.intValue == 1 && fragment.viewModel.financialOrders.isEmpty()) {
        item {
          FinancialOrdersEmptyHint(fragment)
        }
      }
      if (fragment.viewModel.assetTabIndex == AssetType.ContractAsset.tabIndex && contractTabIndex.intValue == 0 && fragment.viewModel.positions.isEmpty()) {
        item { EmptyPositionHint() }
      }
    }
  }
}
