package com.priretia.main.contract

/**
 * Empty handler for slots that require a () -> Unit. Invoking it has no effect.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
