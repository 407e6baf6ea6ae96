/*
 * Handles the quick close of one position. If the flatAmount is not numeric or not above zero, a
 * toast is posted and nothing else happens. Otherwise the position becomes
 * viewModel.clickPosition. Then either the confirm dialog flag is set, or a market-close order for
 * the whole flatAmount is sent at once. That order runs RefreshAfterClose on success and
 * NoOpAction on error.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.galvavex.common.R
import com.priretia.main.notice.SettingSwitch
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

class QuickClosePositionHandler(
    private val contractFragment: ContractFragment,
    private val showClosePositionQuicklyDialogDelegate: MutableState<Boolean>
) : (ContractKeepPositionEntity) -> Unit {
    override fun invoke(it: ContractKeepPositionEntity) {
        // A null flatAmount is checked as an empty string. "0.000" is numeric but strips to 0, so
        // it is rejected like any negative amount.
        if (!isNum(it.flatAmount.orEmpty()) || BigDecimal(
                it.flatAmount.orEmpty()
            )
                .stripTrailingZeros() <= BigDecimal("0")
        ) {
            contractFragment.viewModel.toastMessageLiveData.postValue(R.string.close_position_amount_empty)
            return
        }
        // This is stored before the branch, so the confirm-dialog path and the direct close both
        // read the same position.
        contractFragment.viewModel.clickPosition = it
        if (contractFragment.settingViewModel.quickCancelConfirmState == SettingSwitch.Open.ordinal) {
            showClosePositionQuicklyDialogDelegate.value = true
        } else {
            if (isNum(contractFragment.viewModel.clickPosition?.flatAmount.orEmpty())) {
                // page carries the amount as a plain string: for example, "1.50E+2" is sent as
                // "150".
                contractFragment.viewModel.closePosition(
                    contractFragment.viewModel.clickPosition?.coinMarket.orEmpty(),
                    orderType = com.priretia.main.contract.ContractBookingOrderType.MarketClose,
                    page = BigDecimal(contractFragment.viewModel.clickPosition?.flatAmount.orEmpty())
                        .toPlainString(),
                    onSuccess = RefreshAfterClose(contractFragment),
                    onError = NoOpAction
                )
            }
        }
    }
}
