/*
 * Converts between pages and coin amounts by the contract face value: coins = pages × faceValue,
 * pages = coins ÷ faceValue. The depth-based pair reads faceValue and amountPrecision from
 * PublicContractData. The order pair looks both up in the contract config for coinMarket and uses
 * precision 4 when none is found. Price and order side play no part, and any parse or arithmetic
 * failure yields an empty string.
 */
package com.priretia.main.contract.unit_switch

import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.calculate.PublicContractData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数量的单位为以币为单位，精度动态数据决定
 */
class BasicCoin : IAmountUnitFormat {
    override fun getPrecision(coinMarket: String): Int =
        getContractConfigs()?.get(coinMarket)?.amountPrecision ?: 4

    //eg: page 传入的有效张数为 表格中的数量
    override fun pscToBase(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData,
    ): String {
        return try {
            // Truncates to amountPrecision, then strips zeros: 25 pages at faceValue 0.001 and
            // precision 2 give 0.025, then 0.02.
            BigDecimal(page)
                .multiply(BigDecimal(publicContract.faceValue))
                .setScale(publicContract.amountPrecision, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun baseToPsc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData,
    ): String {
        return try {
            // Whole pages only, rounded down: 0.0259 coins at faceValue 0.001 give 25.
            BigDecimal(base)
                .divide(BigDecimal(publicContract.faceValue), 0, RoundingMode.DOWN).toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun psc2UnitForOrder(
        page: String,
        price: String,
        coinMarket: String,
        mode: RoundingMode?
    ): String {
        return try {
            val config = getContractConfigs()?.get(coinMarket)
            BigDecimal(page)
                .multiply(BigDecimal(config?.faceValue)).setScale(config?.amountPrecision ?: 4, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun unit2PscForOrder(base: String, price: String, coinMarket: String): String {
        return try {
            val config = getContractConfigs()?.get(coinMarket)
            // Rounds up, unlike baseToPsc, so 0.0251 coins at faceValue 0.001 need 26 pages.
            BigDecimal(base).divide(BigDecimal(config?.faceValue), 0, RoundingMode.UP)
                .toPlainString()
        } catch (e: Exception) {
            ""
        }
    }
}
