/*
 * Callback contract through which the profit-and-loss sheet reports a confirmed position with its
 * profit and loss price strings.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

interface ProfitAndLossListener {
    fun profitAndLossClick(
        item: ContractKeepPositionEntity?, profitPrice: String, lossPrice: String
    )
}
