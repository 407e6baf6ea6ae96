/*
 * A shared singleton callback whose invoke does nothing.
 */
package com.priretia.main.contract.profit_loss

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
