/*
 * Reacts to a price edit in the close-position sheet by updating dependent state in a fixed order.
 * It stores the effective price and requests estimated revenue. It then converts the position's
 * flat amount into the order unit at that price. Last, it sets the order amount to that flat
 * amount times the slider value. The last step reads the flat amount that was written just before
 * it.
 */
package com.priretia.main.contract.close_position

import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

class ClosePositionScreamOnPriceChanged(
    private val fragment: ClosePositionBottomSheetFragment,
    private val priceTxtDelegate: MutableState<String>,
    private val amountTxtDelegate: MutableState<String>,
    private val flatAmountDelegate: MutableState<String>,
    private val sliderPositionsDelegate: MutableState<Float>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.apply {
            // Market orders always use the current market price
            priceTxtDelegate.value = if (!viewModel.isLimit) viewModel.marketPrice else it

            // Revenue is estimated only when the position has an average open price. The estimate
            // uses the amount from before this call, because the amount is updated further down.
            positionInfo?.positionAveragePrice?.let { openPrice ->

                operateViewModel.estimatedRevenue(
                    operateViewModel.unitManager.unit2PscForOrder(
                        amountTxtDelegate.value,
                        openPrice,
                        positionInfo?.coinMarket ?: "",
                    ),
                    priceTxtDelegate.value,
                    positionInfo?.positionDirection,
                    openPrice,
                    positionInfo?.coinMarket ?: ""
                )
            }
        }

        fragment.apply {
            flatAmountDelegate.value =
                operateViewModel.unitManager.psc2UnitForOrder(
                    positionInfo?.flatAmount ?: "",
                    priceSwitch(priceTxtDelegate.value, viewModel.isLimit),
                    positionInfo?.coinMarket ?: "",
                    RoundingMode.DOWN
                )
        }

        // For example, flat amount 1.234, slider 0.5 and precision 2 give 0.617, which rounds down
        // to 0.61. A non-numeric flat amount gives "0".
        amountTxtDelegate.value =
            if (isNum(flatAmountDelegate.value)) BigDecimal(flatAmountDelegate.value)
                .multiply(BigDecimal(sliderPositionsDelegate.value.toString()))
                .setScale(
                    fragment.operateViewModel.unitManager.getPrecision(fragment.positionInfo?.coinMarket ?: ""),
                    RoundingMode.DOWN
                ).toPlainString()
            else
                "0"
    }
}
