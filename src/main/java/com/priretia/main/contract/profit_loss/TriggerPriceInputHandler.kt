/*
 * Handles each edit of the trigger price text. It stores the text, recomputes the range text and
 * records the value as the profit or loss trigger price in the view model's setting data. If the
 * position amount is numeric, it then works out the amount still open on that side and converts it
 * through the unit manager at the price chosen by priceSwitch. The converted amount goes into both
 * the max-amount and amount fields. profitLossSettingData is replaced by a copy at each step, so
 * later steps read values written earlier in the same call.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum

/**
 * 止盈止损 - 触发价格输入框内容变化时的联动逻辑。
 *
 * 与 [ProfitLossViewModel] 协作，更新区间文案、最大数量、数量及设置数据等状态。
 *
 * @param position 当前持仓
 * @param type 止盈或止损类型
 * @param editProfitLoss 编辑中的止盈止损配置（可选）
 */
internal class TriggerPriceInputHandler(
    private val viewModel: ProfitLossViewModel,
    private val position: ContractKeepPositionEntity?,
    private val type: ProfitLossType,
    private val editProfitLoss: ProfitLossPosition?,
    private val triggerPriceTextError: MutableState<Boolean>,
    private val triggerPriceTxt: MutableState<String>,
    private val rangeTxt: MutableState<String>,
    private val entrustPriceTxt: MutableState<String>,
    private val isLimitOrderType: MutableState<Boolean>,
    private val maxAmount: MutableState<String>,
    private val amountTxt: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Clears any earlier error flag as soon as the user types again.
        triggerPriceTextError.value = false
        triggerPriceTxt.value = value
        // The range text is rebuilt from the newly stored text and the position's average price,
        // which is passed as null when there is no position.
        rangeTxt.value = viewModel.newPrice2Range(triggerPriceTxt.value, position?.positionAveragePrice)
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                profitTriggerPrice = triggerPriceTxt.value,
            )
        } else {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                lessTriggerPrice = triggerPriceTxt.value,
            )
        }
        if (type == ProfitLossType.ProfitType) {
            if (isNum(position?.positionAmount ?: "")) {
                // The take-profit amount still free depends on the case. For a new order it is
                // positionAmount minus the amount already entrusted, e.g. 10 − 3 = 7. When
                // editing, the edited order's own amount is added back, e.g. 10 − 3 + 2 = 9. An
                // empty or non-numeric edited amount gives "0".
                val profitAmount = if (editProfitLoss == null) {
                    (position?.positionAmount!!.toBigDecimal() -
                        (position?.profitEntrustAmount ?: 0).toBigDecimal()).toPlainString()
                } else if (editProfitLoss.profitEntrustAmount.isNullOrEmpty() || !isNum(editProfitLoss.profitEntrustAmount ?: "")) {
                    "0"
                } else {
                    (position?.positionAmount!!.toBigDecimal() -
                        (position?.profitEntrustAmount ?: 0).toBigDecimal() +
                        editProfitLoss.profitEntrustAmount!!.toBigDecimal()).toPlainString()
                }
                // This runs after the setting data was updated above, so priceSwitch sees the new
                // trigger price.
                val priceStr = viewModel.priceSwitch(
                    type = type,
                    editProfitLoss = viewModel.profitLossSettingData,
                    entrustPriceTxt = entrustPriceTxt.value,
                    isLimitOrderType = isLimitOrderType.value,
                )
                // Max and entered amount receive the same converted value, so every trigger price
                // edit resets the amount field to the maximum.
                maxAmount.value = viewModel.unitManager.psc2UnitForOrder(profitAmount, priceStr ?: "", position?.coinMarket ?: "")
                amountTxt.value = viewModel.unitManager.psc2UnitForOrder(profitAmount, priceStr ?: "", position?.coinMarket ?: "")
                // Stores the unconverted amount, not the unit-converted text shown in the fields.
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    profitEntrustAmount = profitAmount,
                )
            }
        } else {
            if (isNum(position?.positionAmount ?: "")) {
                val priceStr = viewModel.priceSwitch(
                    type = type,
                    editProfitLoss = viewModel.profitLossSettingData,
                    entrustPriceTxt = entrustPriceTxt.value,
                    isLimitOrderType = isLimitOrderType.value,
                )
                // Follows the same rule as the take-profit branch, using lessEntrustAmount from
                // the position and from the edited order.
                val orderAmount = if (editProfitLoss == null) {
                    (position?.positionAmount!!.toBigDecimal() -
                        (position?.lessEntrustAmount ?: 0).toBigDecimal()).toPlainString()
                } else if (editProfitLoss.lessEntrustAmount.isNullOrEmpty() || !isNum(editProfitLoss.lessEntrustAmount ?: "")) {
                    "0"
                } else {
                    (position?.positionAmount!!.toBigDecimal() -
                        (position?.lessEntrustAmount ?: 0).toBigDecimal() +
                        editProfitLoss.lessEntrustAmount!!.toBigDecimal()).toPlainString()
                }
                maxAmount.value = viewModel.unitManager.psc2UnitForOrder(orderAmount, priceStr ?: "", position?.coinMarket ?: "")
                amountTxt.value = viewModel.unitManager.psc2UnitForOrder(orderAmount, priceStr ?: "", position?.coinMarket ?: "")
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    lessEntrustAmount = orderAmount,
                )
            }
        }
    }
}
