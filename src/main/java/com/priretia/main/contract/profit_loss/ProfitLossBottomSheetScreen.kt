/*
 * Names which dropdown the profit/loss bottom sheet shows, either market type or price type, with
 * the ProfitLossType it applies to.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.contract.ProfitLossType

sealed class ProfitLossBottomSheetScreen(val type: ProfitLossType) {
    /**
     * 市价类型下拉选择
     */
    class MarketTypeSelectScream(type: ProfitLossType) : ProfitLossBottomSheetScreen(type)

    /**
     * 价格类型下拉选择
     */
    class PriceTypeSelectScream(type: ProfitLossType) : ProfitLossBottomSheetScreen(type)
}
