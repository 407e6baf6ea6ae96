/*
 * Click callback wrapper that forwards each invocation to onConfirmClick.
 */
package com.priretia.main.asset

class ConfirmClickAction(private val onConfirmClick: () -> Unit) : () -> Unit { override fun invoke() { onConfirmClick() } }
