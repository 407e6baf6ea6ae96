/*
 * Callback object that ignores every invocation and holds no state.
 */
package com.priretia.main.asset

object PositionDetailDialogNoOp : () -> Unit { override fun invoke() { /* no-op */ } }
