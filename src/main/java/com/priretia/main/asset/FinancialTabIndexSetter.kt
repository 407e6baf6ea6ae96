/*
 * Callable wrapper that writes each received index into the financial tab MutableIntState,
 * recomposing whatever reads that state.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableIntState

class FinancialTabIndexSetter(private val financialTabIndexState: MutableIntState) : (Int) -> Unit {
    override fun invoke(masterIndex: Int) {
        financialTabIndexState.intValue = masterIndex
    }
}
