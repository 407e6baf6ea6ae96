/*
 * Stores each new search text in the view model, then filters the financial coin list by that
 * text.
 */
package com.priretia.main.asset

internal class FinancialCoinSearchHandler(private val fragment: MultipleAssetFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.assetFinancialSearchText = it
        fragment.viewModel.filtrationFinancialCoinList(it)
    }
}
