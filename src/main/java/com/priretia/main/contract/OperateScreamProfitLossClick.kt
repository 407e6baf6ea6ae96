/*
 * Click action that collects the current order form from the view model and opens the profit/loss
 * bottom sheet with it. It resolves the order type and reads buyOne, sellOne, the index price
 * info, the maximum buy and sell amounts, the leverage and the amount unit. It packs these into a
 * BookingCurrentSetting, which the sheet receives along with the ticker cache and the existing
 * profit/loss data. The sheet's result comes back through OperateScreamProfitLossListener.
 */
package com.priretia.main.contract

import com.priretia.main.contract.profit_loss.ProfitLossScreenBottomSheetFragment
import com.priretia.main.contract.profit_loss.BookingCurrentSetting

internal class OperateScreamProfitLossClick(private val fragment: ContractFragment) : () -> Unit {
    override fun invoke() {
        // 止盈止损
        // 1. 获取当前选中的委托类型
        val selectType = ContractOrderType.values().find {
            // An id that matches no ContractOrderType, including a null id, falls back to Limit.
            fragment.viewModel.orderTypeState.value.id == it.type
        } ?: ContractOrderType.Limit
        // 2. 获取买1/卖1价格
        val buyOne = fragment.viewModel.buyOne
        val sellOne = fragment.viewModel.sellOne
        // 3.获取最新价格
        val newestPrice = fragment.viewModel.indexPriceInfo
        // 4. 获取最大可买/可卖的张数
        val maxSellAmount = fragment.viewModel.unitManager.psc2Unit(
            fragment.viewModel.usableDownPageState.value,
            selectType, fragment.viewModel.inputPriceState.value ?: "",
            BuySellType.Sell,
            ContractModule.publicContractData
        )
        // Each maximum converts the matching usable value with psc2Unit: usableUpPageState for Buy
        // and usableDownPageState for Sell. Both use the resolved type and the input price, and a
        // null price is passed as an empty string.
        val maxBuyAmount = fragment.viewModel.unitManager.psc2Unit(
            fragment.viewModel.usableUpPageState.value,
            selectType, fragment.viewModel.inputPriceState.value ?: "",
            BuySellType.Buy,
            ContractModule.publicContractData
        )
        // 5. 获取杠杆倍数
        val leverageMultiple =
            fragment.viewModel.leverageState.value.defaultValue
        // 6. 获取当前数量单位
        val unitType = fragment.viewModel.amountTypeState.value.ordinal

        // The slider value is cast to Number and converted to Float. The unit is passed as the
        // ordinal of amountTypeState.
        val onlyLimitSetting = BookingCurrentSetting(
            buyOne, sellOne,
            fragment.viewModel.orderTypeState.value.id,
            fragment.viewModel.inputPriceState.value, // 输入价格
            fragment.viewModel.inputAmountState.value, // 输入数量
            maxBuyAmount, maxSellAmount,
            (fragment.viewModel.sliderPercentState.value as Number).toFloat(),
            leverageMultiple,
            unitType
        )
        // While isPrimaryProfitLoss is true, the sheet gets profitLossPrimaryData; otherwise it
        // gets profitLossSettingData, saved by the last callback.
        val isPrimary = fragment.viewModel.isPrimaryProfitLoss
        val instance = ProfitLossScreenBottomSheetFragment.instance(
            newestPrice,
            ContractModule.currentTickerCache,
            onlyLimitSetting,
            if (isPrimary) fragment.viewModel.profitLossPrimaryData else fragment.viewModel.profitLossSettingData,
            fragment.viewModel.profitLossSettingBuySellType.type,
        )
        // The listener is attached before show, so the sheet's result can be written back into the
        // view model.
        instance.listener = (OperateScreamProfitLossListener(fragment))
        instance.show(fragment.childFragmentManager, "profit")
    }
}
