package com.priretia.main.contract

/**
 * Shared failure callback for requests whose failure needs no handling.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
