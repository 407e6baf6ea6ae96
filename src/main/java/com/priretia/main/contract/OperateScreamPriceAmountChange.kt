/*
 * Callback that stores a price and an amount together, then calls updateUsable once for both.
 */
package com.priretia.main.contract

internal class OperateScreamPriceAmountChange(private val fragment: ContractFragment) : (String, String) -> Unit {
    override fun invoke(
        price: String, amount: String
    ) {
        fragment.viewModel.inputPriceState.value = price
        fragment.viewModel.inputAmountState.value = amount
        fragment.viewModel.updateUsable()
    }
}
