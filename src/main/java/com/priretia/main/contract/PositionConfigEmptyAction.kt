/*
 * A no-argument callback whose invocation has no effect at all.
 */
package com.priretia.main.contract

class PositionConfigEmptyAction1 : () -> Unit {
    override fun invoke() {
    }
}
