/*
 * Opens the close-position bottom sheet for one held position. It builds ClosePositionUiData from
 * the position and the matching ticker's last price. It then attaches a
 * ClosePositionResultCallback, so a successful close refreshes the assets. Last, it shows the
 * sheet in the fragment's child fragment manager.
 */
package com.priretia.main.contract

import com.galvavex.common.R
import com.priretia.main.contract.close_position.ClosePositionBottomSheetFragment
import com.priretia.main.contract.close_position.ClosePositionUiData
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class ClosePositionSheetOpener(private val contractFragment: ContractFragment) :
    (ContractKeepPositionEntity) -> Unit {
    override fun invoke(it: ContractKeepPositionEntity) {
        // The last price comes from the first ticker in viewModel.contracts with the same
        // coinMarket; no match or a null price gives an empty string.
        val closePositionUiData = ClosePositionUiData(
            it.coinMarket.orEmpty(),
            if (it.positionDirection == BuySellType.Buy.type) {
                R.string.buy_high
            } else {
                R.string.buy_low
            },
            it.leverTimes ?: 0,
            contractFragment.viewModel.contracts.find { ticker ->
                ticker.coinMarket == it.coinMarket
            }?.lastPrice.orEmpty()
        )
        val sheetFragment = ClosePositionBottomSheetFragment
            .instance(closePositionUiData, it)
        // The listener is set before show(), so it is attached before the sheet is displayed.
        sheetFragment.listener = ClosePositionResultCallback(contractFragment)
        sheetFragment.show(contractFragment.childFragmentManager, "close_position")
    }
}
