/*
 * Renders one row of the profit/loss order list and connects its edit and revoke callbacks.
 * Editing opens a bottom sheet with the position, its ticker and the chosen order. Revoking
 * cancels that single order through the ViewModel. Once either path succeeds, it posts a success
 * toast and reloads the list with the same arguments the activity uses at startup.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.main.R

@Composable
fun LazyItemScope.PositionItemsContent(activity: ProfitLossPositionsActivity, index: Int) {
    ProfitLossPositionItem(
        activity.viewModel.profitLossPositions[index],
        activity.viewModel,
        { editProfitLoss ->
            ProfitLossByPositionScreenBottomSheetFragment.instance(
                activity.viewModel.position,
                activity.ticker,
                editProfitLoss
            ).apply {
                listener = object : ProfitLossOperateListener {
                    override fun onSuccess() {
                        activity.viewModel.toastMessageLiveData.postValue(R.string.success)
                        // postValue lets the message be queued from a callback on any thread. With
                        // a null position, the reload id becomes the text "null" and the market an
                        // empty string.
                        activity.viewModel.profitLossPositions(
                            activity.viewModel.position?.id.toString(),
                            activity.viewModel.position?.coinMarket ?: "",
                            arrayOf("1")
                        )
                    }
                }
            }.show(activity.supportFragmentManager, "edit")
        },
        { item ->
            activity.viewModel.revoke(item.id, null) {
                // revoke gets the order id and null for the position id, the reverse of the
                // cancel-all path in RevokeAllOrdersAction.
                activity.viewModel.toastMessageLiveData.postValue(R.string.success)
                activity.viewModel.profitLossPositions(
                    activity.viewModel.position?.id.toString(),
                    activity.viewModel.position?.coinMarket ?: "",
                    arrayOf("1")
                )
            }
        }
    )
}
