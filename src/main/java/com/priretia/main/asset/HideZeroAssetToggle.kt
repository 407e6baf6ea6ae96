/*
 * Flips the view model's hideZeroAsset flag first, then calls its hideZeroAsset() method.
 */
package com.priretia.main.asset

class HideZeroAssetToggle(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.hideZeroAsset = !fragment.viewModel.hideZeroAsset
        fragment.viewModel.hideZeroAsset()
    }
}
