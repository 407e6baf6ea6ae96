/*
 * Flips the view model's hideAsset flag each time it is invoked.
 */
package com.priretia.main.asset

internal class ToggleHideAssetAction(
    private val fragment: MultipleAssetFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.hideAsset = !fragment.viewModel.hideAsset
    }
}
