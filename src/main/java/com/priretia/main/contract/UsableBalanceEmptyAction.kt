/*
 * Parameterless action whose invoke returns at once and does nothing.
 */
package com.priretia.main.contract

data object UsableBalanceEmptyAction : (() -> Unit) {
    override fun invoke() {
    }
}
