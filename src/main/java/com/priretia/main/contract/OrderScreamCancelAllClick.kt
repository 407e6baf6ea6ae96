/*
 * Function object that forwards each invocation to the cancel-all callback.
 */
package com.priretia.main.contract

internal class OrderScreamCancelAllClick(private val onCancelAllClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCancelAllClick()
    }
}
