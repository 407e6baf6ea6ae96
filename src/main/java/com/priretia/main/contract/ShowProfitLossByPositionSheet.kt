/*
 * Opens the per-position profit/loss bottom sheet with the position and its matching market
 * ticker, and shows a success toast through ProfitLossSuccessListener.
 */
package com.priretia.main.contract

import com.priretia.main.contract.profit_loss.ProfitLossByPositionScreenBottomSheetFragment
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.getContractTickers

class ShowProfitLossByPositionSheet(private val fragment: ContractFragment) : (ContractKeepPositionEntity) -> Unit{
    override fun invoke(p1: ContractKeepPositionEntity) {
        val tickers = getContractTickers()
        // Matches on coinMarket; item is null when getContractTickers returns null or no ticker
        // matches, and the sheet receives it as is.
        val item = (tickers?.find { entity -> entity.coinMarket == p1.coinMarket })
        val instance = ProfitLossByPositionScreenBottomSheetFragment.instance(p1, item)
        instance.listener = ProfitLossSuccessListener(fragment)
        instance.show(fragment.childFragmentManager, "profitLossByPosition")
    }
}
