/*
 * Click action that only forwards to the onCancelClick callback it was given.
 */
package com.priretia.main.contract.setting

private class PositionSiteModeCancelAction(
    private val onCancelClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onCancelClick()
    }
}
