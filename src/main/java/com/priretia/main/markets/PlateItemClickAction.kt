/*
 * Wraps a callback; invoking this object simply runs that callback.
 */
package com.priretia.main.markets

internal class PlateItemClickAction(private val onPlateClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPlateClick()
    }
}
