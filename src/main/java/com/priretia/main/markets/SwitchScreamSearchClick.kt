/*
 * Forwards a search click to the supplied callback and leaves the tab state unchanged.
 */
package com.priretia.main.markets

private class SwitchScreamSearchClick(private val onSearchClick: () -> Unit) : () -> Unit {
    override fun invoke() = onSearchClick()
}
