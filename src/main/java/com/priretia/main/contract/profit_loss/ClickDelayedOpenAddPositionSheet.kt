/*
 * Opens the add-to-position bottom sheet for the view model's current position and ticker, with
 * the click passed through clickDelay using a 1000 ms argument. When the sheet reports success,
 * its listener posts a success toast and asks the view model to reload the profit-loss positions
 * for that position.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import com.priretia.main.R
import com.priretia.main.units.clickDelay

class ClickDelayedOpenAddPositionSheet(private val activity: ProfitLossPositionsActivity) : () -> Unit {

    override fun invoke() {
        clickDelay(delayMills = 1000L) {
            // Nothing opens while addClickable is false, and the position handed to the sheet may
            // be null.
            if (activity.viewModel.addClickable) {
                Log.d("profitLossPositions", "add_with_position: " + activity.viewModel.position)
                val addFragment = ProfitLossByPositionScreenBottomSheetFragment.instance(
                    activity.viewModel.position,
                    activity.ticker,
                    null
                )
                addFragment.listener = (object : ProfitLossOperateListener {
                    override fun onSuccess() {
                        activity.viewModel.toastMessageLiveData.postValue(
                            R.string.success
                        )
                        // With a null position, the id argument becomes the text "null" and the
                        // market becomes an empty string.
                        activity.viewModel.profitLossPositions(
                            activity.viewModel.position?.id.toString(),
                            activity.viewModel.position?.coinMarket ?: "",
                            arrayOf("1")
                        )
                    }
                })
                addFragment.show(activity.supportFragmentManager, "add")
            }
        }
    }
}
