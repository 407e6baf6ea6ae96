/*
 * Builds a handler that ignores its Boolean, sets bottom sheet state 2, clears the amount, reports
 * the price with the empty amount, then calls onAmountTypeClick.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

fun AmountTypeClickHandler(
    viewModel: ContractOperateViewModel,
    onPriceChange: (String, String) -> Unit,
    onAmountTypeClick: () -> Unit,
    amountTxtState: MutableState<String>,
    priceTxtState: MutableState<String>
): (Boolean) -> Unit {
    return {
        viewModel.bottomSheetShowState = (2)
        amountTxtState.value = ""
        onPriceChange(priceTxtState.value, amountTxtState.value)
        onAmountTypeClick()
    }
}
