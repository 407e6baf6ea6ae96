/*
 * Each call marks the contract screen's draw slider as closed in the fragment's view model.
 */
package com.priretia.main.contract

class DrawSliderCloseAction(private val fragment: ContractFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isDrawSliderOpen = false
    }
}
