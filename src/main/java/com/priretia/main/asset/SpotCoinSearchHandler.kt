/*
 * Filters the spot coin list by each new search text, then stores that text in the view model.
 */
package com.priretia.main.asset

internal class SpotCoinSearchHandler(private val fragment: MultipleAssetFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.filtrationSpotCoinList(it)
        fragment.viewModel.assetSpotSearchText = it
    }
}
