/*
 * Converts an amount (page) to a notional value by multiplying it by a price and a face value, and
 * converts back by dividing by their product. pscToBase and baseToPsc take the face value from the
 * given PublicContractData. Their price is the market price for market orders and the typed limit
 * price for every other order type. psc2UnitForOrder and unit2PscForOrder take the price directly
 * and look up the face value in getContractConfigs by coinMarket. Any exception, whether from bad
 * number text or a zero divisor, is caught and returns an empty string.
 */
package com.priretia.main.contract.unit_switch

import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.calculate.PublicContractData
import com.priretia.main.contract.getContractConfigs
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * desc   : 名义价值
 */
class NotionalValue : IAmountUnitFormat {
    override fun pscToBase(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        return try {
            val realPrice = getPrice(limitInputPrice, orderType, publicContract)
            // Example: page 10, price 2.5 and face value 0.01 give 0.25. Rounding DOWN at scale 2
            // cuts 0.259 to 0.25, so the value is never rounded up.
            page.toBigDecimal()
                .multiply(realPrice.toBigDecimal())
                .multiply(publicContract.faceValue.toBigDecimal())
                .setScale(2, RoundingMode.DOWN)
                .toPlainString()
        } catch (ex: Exception) {
            ""
        }
    }

  private fun getPrice(
        limitInputPrice: String,
        orderType: ContractOrderType,
        publicContract: PublicContractData
    ) = if (orderType == ContractOrderType.Market) publicContract.marketPrice else limitInputPrice


    override fun baseToPsc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        return try {
            val realPrice = getPrice(limitInputPrice, orderType, publicContract)
            // The result is a whole number rounded DOWN. For example, 1.01 / (2.5 × 0.01) = 40.4
            // gives "40". A zero price throws ArithmeticException, which returns "".
            base.toBigDecimal().divide(
                realPrice.toBigDecimal()
                    .multiply(publicContract.faceValue.toBigDecimal()),
                0,
                RoundingMode.DOWN
            ).toPlainString()
        } catch (ex: Exception) {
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
            // Rounds to two places with the given mode, or HALF_UP when mode is null.
            page.toBigDecimal()
                .multiply(price.toBigDecimal())
                .multiply(BigDecimal(config?.faceValue))
                .setScale(2, mode ?: RoundingMode.HALF_UP)
                .toPlainString()
        } catch (ex: Exception) {
            ""
        }
    }

    override fun unit2PscForOrder(base: String, price: String, coinMarket: String): String {
        return try {
            val config = getContractConfigs()?.get(coinMarket)
            // This rounds UP, while baseToPsc rounds DOWN. For example, 1.01 / 0.025 = 40.4 gives
            // "41" here but "40" there.
            base.toBigDecimal().divide(
                price.toBigDecimal()
                    .multiply(BigDecimal(config?.faceValue)), 0, RoundingMode.UP
            ).toPlainString()
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Always 2, the scale used by both notional-value results above.
     */
    override fun getPrecision(coinMarket: String): Int = 2
}
