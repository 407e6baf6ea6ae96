/*
 * Wraps a position and its edit callback as a no-argument function that logs the position, then
 * passes it to the callback.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import com.priretia.main.contract.ProfitLossPosition

internal class EditPositionAction(
    val item: ProfitLossPosition,
    val onEditClick: (ProfitLossPosition) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        Log.d("ProfitLossPositionItem", "item: $item")
        onEditClick(item)
    }
}
