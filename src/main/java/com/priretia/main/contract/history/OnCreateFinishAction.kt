/*
 * Closes the order detail activity by calling its finish method when invoked.
 */
package com.priretia.main.contract.history

internal class OnCreateFinishAction(
    private val activity: ContractOrderDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
