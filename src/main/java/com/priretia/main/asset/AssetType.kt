/*
 * Maps each asset tab to its tab position, its index among the summary items and its title string
 * resource.
 */
package com.priretia.main.asset

import com.priretia.main.R

enum class AssetType(val tabIndex: Int, val sumItemIndex: Int, val res: Int) {
    /**
     * Sum is the only entry whose sumItemIndex is -1; for the others it equals tabIndex minus one.
     */
    Sum(0, -1, R.string.sum_asset),
    CoinAsset(1, 0, R.string.current_coin),
    ContractAsset(2, 1, R.string.contract),
    FinancialAsset(3, 2, R.string.financial),
    FiatAsset(4, 3, R.string.legal_coin_module);
}
