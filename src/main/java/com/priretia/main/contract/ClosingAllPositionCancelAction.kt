/*
 * Adapts onCancelClick into a function object that just calls it.
 */
package com.priretia.main.contract

import kotlin.Unit

class ClosingAllPositionCancelAction(private val onCancelClick: () -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        onCancelClick.invoke()
    }
}
