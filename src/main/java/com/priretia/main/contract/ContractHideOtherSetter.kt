/*
 * Sets the view model's hide-other-contract flag, then reloads the current positions and orders
 * after the flag is written.
 */
package com.priretia.main.contract

internal class ContractHideOtherSetter(
    private val fragment: ContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.viewModel.isHideOtherContract = show
        fragment.viewModel.getCurrentPosition()
        fragment.viewModel.getCurrentOrder()
    }
}
