/*
 * Callback that stores a new price input, then calls updateUsable.
 */
package com.priretia.main.contract

internal class OperateScreamPriceChange(private val fragment: ContractFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.inputPriceState.value = it
        fragment.viewModel.updateUsable()
    }
}
