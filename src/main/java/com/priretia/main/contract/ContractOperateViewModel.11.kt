package com.priretia.main.contract

import android.util.Log
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.priretia.main.contract.ContractModule.currentTickerCache
import com.priretia.main.contract.ContractModule.publicContractData
import com.priretia.main.contract.calculate.getActualAvailablePage
import com.priretia.main.contract.calculate.getFullModeEstimatedForcedParityPrice
import com.priretia.main.contract.calculate.getIsolatedModeEstimatedForcedParityPrice
import com.priretia.main.contract.calculate.getMargin
import com.priretia.main.contract.calculate.getNetPosition
import com.priretia.main.contract.calculate.OperateConfigData
import com.priretia.main.contract.calculate.PositionConfigData
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContractOperateViewModel : ViewModel() {

    // Works out the available pages, margins and estimated forced prices for both
    // directions of the current order and posts them to the UI states on the main thread.
    private fun openAvailable() {
        try {
            // A null or unknown order type id falls back to Limit.
            val type = orderTypeState.value.id?.let { id ->
                ContractOrderType.values().firstOrNull { (it.type == id) } ?: ContractOrderType.Limit
            } ?: ContractOrderType.Limit
            val amount = inputAmountState.value ?: ""
            val fullPrice =
                unitManager.unit2Psc( amount, type, inputPriceState.value ?: "", sellBuyTypeState.value, publicContractData)
            val data = OperateConfigData(coinMarket = currentTickerCache.coinMarket,
                amountUnit = unitManager.currentUnit,
                orderType = type,
                price = inputPriceState.value,
                buySellType = sellBuyTypeState.value,
                amount = fullPrice
            )
            // Sums are BigDecimal but cut to Int, so fractional amounts are dropped. A non-numeric
            // amount throws and ends the whole update at the catch.
            val longPositionAmount = positionList.filter { it.positionDirection == 1 && it.coinMarket == currentTickerCache.coinMarket }
                .sumOf { BigDecimal(it.positionAmount) }.toInt()
            val shortPositionAmount = positionList.filter { it.positionDirection == 2 && it.coinMarket == currentTickerCache.coinMarket }
                .sumOf { BigDecimal(it.positionAmount) }.toInt()
            // The unfilled remainder counts, e.g. entrust 10 with deal 4 adds 6. closingType 1
            // feeds openOrderAmount and closingType 2 feeds closeOrderAmount.
            val openOrderAmount = orders.filter { it.closingType == 1&& it.coinMarket == currentTickerCache.coinMarket }
                .sumOf {
                    BigDecimal(it.entrustAmount).subtract(BigDecimal(it.dealAmount))
                }.toInt()
            val closeOrderAmount = orders.filter { it.closingType == 2&& it.coinMarket == currentTickerCache.coinMarket }
                .sumOf {
                    BigDecimal(it.entrustAmount).subtract(BigDecimal(it.dealAmount))
                }.toInt()
            val positionConfig = PositionConfigData(
                longPositionAmount = longPositionAmount.toInt(),
                shortPositionAmount = shortPositionAmount.toInt(),
                openOrderAmount = openOrderAmount.toInt(),
                closeOrderAmount = closeOrderAmount.toInt()
            )
            // Both directions are computed from one copied config, so the buy and sell sides are
            // filled whichever side is selected.
            val upPage =
                getActualAvailablePage(positionConfig, data.copy(buySellType = BuySellType.Buy),publicContractData)
            val downPage = getActualAvailablePage(
                positionConfig, data.copy(buySellType = BuySellType.Sell),publicContractData
            )
            // Each group of states is posted in its own main-thread launch. If a later step
            // throws, the states posted earlier keep their new values.
            FunctionScope.launch(Dispatchers.Main) {
                usableDownPageState.value = downPage
                usableUpPageState.value = upPage
            }
            val buyMarginAmount =
                if (sliderPercentState.value == 0f) fullPrice else getUsableAmount(BuySellType.Buy)?.apply {
                    Log.d("openAvailable", "Up_usablePage: ${this}")
                }?.takeIf { isNum(it) }?.let { usablePage ->
                    BigDecimal(usablePage).multiply(BigDecimal(sliderPercentState.value.toString()))
                        .setScale(0, RoundingMode.DOWN).toPlainString()
                } ?: ""
                val upMargin = getMargin(data.copy(buySellType = BuySellType.Buy, amount = buyMarginAmount),publicContractData)
            val sellMarginAmount =
                if (sliderPercentState.value == 0f) fullPrice else getUsableAmount(BuySellType.Sell)?.apply {
                    Log.d("openAvailable", "Down_usablePage: ${this}")
                }?.takeIf { isNum(it) }?.let { usablePage ->
                    BigDecimal(usablePage).multiply(BigDecimal(sliderPercentState.value.toString()))
                        .setScale(0, RoundingMode.DOWN).toPlainString()
                } ?: ""
                val downMargin = getMargin(data.copy(buySellType = BuySellType.Sell , amount =sellMarginAmount),publicContractData)
            FunctionScope.launch(Dispatchers.Main) {
                marginDownUsdState.value = downMargin
                marginUpUsdState.value = upMargin
            }

            if (depositModeState.value == DepositMode.FullPosition) {
                var upForcePrice = getFullModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Buy,amount=buyMarginAmount), publicContractData, positions)
                var downForcePrice = getFullModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Sell,amount=sellMarginAmount), publicContractData, positions)

                if (isNum(upForcePrice)) {
                    // Full mode rounds the forced price up when the net position after this buy is
                    // zero or above, and down when it is below.
                    val roundingMode = if (getNetPosition(publicContractData.coinMarket,BuySellType.Buy,amount=buyMarginAmount ?: "",positions) >= BigDecimal("0")) {
                        RoundingMode.UP
                    } else {
                        RoundingMode.DOWN
                    }
                    Log.d("openAvailable", "upForcePrice: ${upForcePrice}, upAmount: ${buyMarginAmount}")
                    upForcePrice = BigDecimal(upForcePrice).setScale(publicContractData.pricePrecision, roundingMode).toPlainString()
                }
                if (isNum(downForcePrice)) {
                    // Same rule for the sell side: the sign of the net position after selling
                    // picks the rounding direction.
                    val roundingMode = if (getNetPosition(publicContractData.coinMarket,BuySellType.Sell,amount=sellMarginAmount ?: "",positions) >= BigDecimal("0")) {
                        RoundingMode.UP
                    } else {
                        RoundingMode.DOWN
                    }
                    Log.d("openAvailable", "downForcePrice: ${downForcePrice}, downAmount: ${sellMarginAmount}")
                    downForcePrice = BigDecimal(downForcePrice).setScale(publicContractData.pricePrecision,  roundingMode).toPlainString()
                }
                 FunctionScope.launch(Dispatchers.Main) {
                     forcePriceDownUsdState.value = downForcePrice
                     forcePriceUpUsdState.value = upForcePrice
                 }
            } else {
                var upForcePrice = getIsolatedModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Buy,amount=buyMarginAmount), publicContractData, positions)
                 var downForcePrice = getIsolatedModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Sell,amount=sellMarginAmount), publicContractData, positions)
                // In isolated mode the direction is fixed: the long price always rounds up and the
                // short price always rounds down.
                if (isNum(upForcePrice)) {
                    upForcePrice =BigDecimal(upForcePrice).setScale(publicContractData.pricePrecision,  RoundingMode.UP).toPlainString()
                }
                if (isNum(downForcePrice)) {
                    downForcePrice = BigDecimal(downForcePrice).setScale(publicContractData.pricePrecision,  RoundingMode.DOWN).toPlainString()
                }
                FunctionScope.launch(Dispatchers.Main) {
                    forcePriceDownUsdState.value = downForcePrice
                    forcePriceUpUsdState.value = upForcePrice
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged. States not yet posted keep their previous values.
            Log.e("openAvailable", "e: ${e.message}")
        }
    }

}
