/*
 * Reloads asset data through the view model, then requests the current position.
 */
package com.priretia.main.asset

internal class RefreshAssetAction(
    private val fragment: MultipleAssetFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.refresh()
        fragment.viewModel.getCurrentPosition()
    }
}
