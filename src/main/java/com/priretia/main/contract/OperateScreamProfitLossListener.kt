/*
 * Receives the profit/loss sheet's result and stores it as profitLossSettingData along with its
 * buy/sell side. It then clears isPrimaryProfitLoss, replaces profitLossPrimaryData with a new
 * ProfitLossParams, refreshes the operate UI height and logs the stored params.
 */
package com.priretia.main.contract

import android.util.Log

import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.main.contract.profit_loss.ProfitLossSettingListener

class OperateScreamProfitLossListener internal constructor(private val fragment: ContractFragment) : ProfitLossSettingListener {
    override fun onCallback(
        // 止盈止损
        data: ProfitLossParams?,
        buySellType: BuySellType?
    ) {
        // A null data throws before anything is stored. A null buySellType throws only after the
        // data and the flag have already been set.
        fragment.viewModel.profitLossSettingData = data!!
        fragment.viewModel.isPrimaryProfitLoss = false
        fragment.viewModel.apply {
            profitLossSettingBuySellType = buySellType!!
            profitLossPrimaryData = ProfitLossParams()
            refreshOperateUiHeightState()
        }
        Log.d(
            "ProfitLossScreenCallback",
            "ProfitLossParams: ${fragment.viewModel.profitLossSettingData}"
        )
    }
}
