/*
 * Function object that forwards each invocation to the close-position callback.
 */
package com.priretia.main.contract

internal class OrderScreamClosePositionClick(private val onClosingAllPositionClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClosingAllPositionClick()
    }
}
