/*
 * A click handler that calls onStrongClosingClick every time it is invoked, with no condition.
 */
package com.priretia.main.contract

internal class CurrentPositionItemScreamStrongClosingClick(
    private val onStrongClosingClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onStrongClosingClick()
    }
}
