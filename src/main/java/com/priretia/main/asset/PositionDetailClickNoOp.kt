/*
 * Click handler that does nothing; used where a callback is required.
 */
package com.priretia.main.asset

object PositionDetailClickNoOp : () -> Unit { override fun invoke() { /* no-op */ } }
