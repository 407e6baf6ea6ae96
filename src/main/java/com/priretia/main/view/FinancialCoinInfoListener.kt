/*
 * Callback that receives the FinancialCoinInfo item the user selected.
 */
package com.priretia.main.view

import com.priretia.mvvmhabit.entity.FinancialCoinInfo

interface FinancialCoinInfoListener {
    fun onSelect(item: FinancialCoinInfo)
}
