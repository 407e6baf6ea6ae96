/*
 * Function object that forwards each invocation to the close callback given at construction.
 */
package com.priretia.main.contract.unit_switch

internal class CloseClickAction(
    private val onCloseClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onCloseClick()
    }

}
