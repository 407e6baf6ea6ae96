/*
 * Callback contract a KeepPositionAdapter row uses to pass close, quick close, share and stop
 * profit/loss clicks to its owner; share sends display strings taken from the row.
 */
package com.priretia.main.adapter.units

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

interface KeepPositionListener {

    //分享
    fun onSharedItemClicked(
        position: Int,
        incomeRate: String,
        leverRate: String,
        signRate: String,
        openPrice: String,
        type: String
    )

    // 平仓
    fun closePosition(position: Int)

    // 快速平仓
    fun closePositionQuickly(position: Int)

    // 止盈止损
    fun openProfitAndLossFragment(item: ContractKeepPositionEntity)
}
