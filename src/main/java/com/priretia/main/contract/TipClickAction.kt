/*
 * Click handler that only forwards each invocation to onTipClick.
 */
package com.priretia.main.contract

internal class TipClickAction(private val onTipClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onTipClick()
    }
}
