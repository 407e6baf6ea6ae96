/*
 * Forwards a share tap on a position history row to the activity, which builds the share view for
 * that position.
 */
package com.priretia.main.contract.history

import com.priretia.main.contract.PositionHistoryItemEntity

class PositionHistoryShareAction(
    private val activity: ContractHistoryActivity,
) : Function1<PositionHistoryItemEntity, Unit> {
    override fun invoke(it: PositionHistoryItemEntity) {
        activity.createSharePositionView(it)
    }
}
