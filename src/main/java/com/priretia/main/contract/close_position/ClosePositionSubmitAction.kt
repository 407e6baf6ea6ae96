/*
 * Turns a close request (amount, limit flag, price) into a closePosition call. The call is sent
 * only when the amount is numeric and the shared flag is true. The flag is cleared first, so
 * repeated taps are ignored until the success or reset callback sets it back.
 */
package com.priretia.main.contract.close_position

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ContractBookingOrderType
import com.priretia.mvvmhabit.utils.isNum
import java.math.RoundingMode

internal class ClosePositionSubmitAction(
    private val fragment: ClosePositionBottomSheetFragment,
    private val clickableState: MutableState<Boolean>
) : Function3<String, Boolean, String, Unit> {
    override fun invoke(p1: String, p2: Boolean, p3: String) {
        val amount = p1
        val isLimit = p2
        val price = p3
        // A non-numeric amount, or a flag already set to false, makes the whole call do nothing.
        if (isNum(amount) && ClosePositionContent.isClickable(
                clickableState
            )
        ) {
            ClosePositionContent.setClickable(
                clickableState,
                false
            )
            // A missing positionInfo sends an empty market and direction 1.
            fragment.operateViewModel.closePosition(
                fragment.positionInfo?.coinMarket ?: "",
                fragment.positionInfo?.positionDirection ?: 1,
                if (isLimit) {
                    ContractBookingOrderType.LimitClose
                } else {
                    ContractBookingOrderType.MarketClose
                },
                amount.toBigDecimal().setScale(0, RoundingMode.DOWN).toPlainString(),
                price,
                ClosePositionSuccessAction(
                    fragment,
                    clickableState
                ), ClosePositionResetClickableAction(clickableState)
            )
        }
    }
}
