/*
 * Builds a price text handler that clears the price error flag, stores the new text, and reports
 * it with the current amount through onPriceChange.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

fun PriceChangeHandler(
    onPriceChange: (String, String) -> Unit,
    priceTextFieldErrorState: MutableState<Boolean>,
    priceTxtState: MutableState<String>,
    amountTxtState: MutableState<String>
): (String) -> Unit {
    return {
        priceTextFieldErrorState.value = false
        priceTxtState.value = it
        onPriceChange(it, amountTxtState.value)
    }
}
