/*
 * No-argument action whose invoke does nothing.
 */
package com.priretia.main.contract

private object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
