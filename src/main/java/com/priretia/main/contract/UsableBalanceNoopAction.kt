/*
 * Parameterless action with an empty invoke, so calling it has no effect.
 */
package com.priretia.main.contract

data object UsableBalanceNoopAction : (() -> Unit) {
    override fun invoke() {
    }
}
