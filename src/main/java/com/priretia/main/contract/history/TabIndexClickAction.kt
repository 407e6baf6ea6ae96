/*
 * Wraps a tab click callback as a function object that forwards the clicked index unchanged.
 */
package com.priretia.main.contract.history

internal class TabIndexClickAction(
        private val onTabIndexClick: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onTabIndexClick(index)
    }
}
