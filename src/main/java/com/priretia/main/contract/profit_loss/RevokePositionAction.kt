/*
 * Binds a position to its revoke callback so the pair works as a plain no-argument handler.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.contract.ProfitLossPosition

internal class RevokePositionAction(val onRevokeClick: (ProfitLossPosition) -> Unit,  val item: ProfitLossPosition) :
    () -> Unit {
    override fun invoke() {
        onRevokeClick(item)
    }
}
