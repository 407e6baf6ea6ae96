/*
 * Sets the bottom sheet show state to 3, then runs the supplied click callback.
 */
package com.priretia.main.contract

internal class AdvanceLimitClick(
    private val viewModel: ContractOperateViewModel, private val onAdvanceLimitClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.bottomSheetShowState = (3)
        onAdvanceLimitClick()
    }
}
