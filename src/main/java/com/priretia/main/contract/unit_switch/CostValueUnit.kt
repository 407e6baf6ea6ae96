/*
 * Converts between pages and the USDT cost of opening them, which is margin plus taker fee.
 * pscToBase and baseToPsc get their price from getPrice, which picks it from order type, side, the
 * typed limit price and the order book. The order pair takes a given price, reads faceValue from
 * the contract config for coinMarket, and values pages with no leverage or fee. Any failure
 * returns an empty string.
 */
package com.priretia.main.contract.unit_switch

import android.util.Log
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.calculate.PublicContractData
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

class CostValueUnit : IAmountUnitFormat {


    /**
     * 页面 -> 保证金价值
     */
    override fun pscToBase(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        try {
            val price = getPrice(orderType, limitInputPrice, buySellType, publicContract)
            val cost = BigDecimal(page).multiply(BigDecimal(price))
                .multiply(BigDecimal(publicContract.faceValue))
            val fee = BigDecimal(publicContract.takerRate)
            // Margin and fee are each truncated to 2 decimals before adding. Example: 10 pages at
            // price 100 and faceValue 0.01 cost 10. Margin at level 4 is 2.50, and the fee at
            // 0.0005 is 0.005, which truncates to 0.00, giving 2.50.
            return cost.divide(BigDecimal(publicContract.level), 2, RoundingMode.DOWN)
                .add(cost.multiply(fee).setScale(2, RoundingMode.DOWN))
                .toPlainString()
        } catch (e: Exception) {
            return ""
        }

    }


    /**
     * Market buys use the trustPrice of the last sell depth entry, and market sells use the first
     * buy entry; an empty side falls back to lastPrice. A null trustPrice gives an empty string,
     * which then fails the caller's BigDecimal parse. Limit buys use the typed price.
     */
    private fun getPrice(
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        var price = limitInputPrice
        if (orderType == ContractOrderType.Market) {
            price = if (buySellType == BuySellType.Buy) {
                val sellData = publicContract.sellDepthRevenueList
                if (!sellData.isEmpty()) {
                    sellData.last().trustPrice ?: ""
                } else {
                    publicContract.lastPrice
                }
            } else {
                val buyData = publicContract.buyDepthRevenueList
                if (!buyData.isEmpty()) {
                    buyData[0].trustPrice ?: ""
                } else {
                    publicContract.lastPrice
                }
            }
        } else {
            price = if (buySellType == BuySellType.Buy) {
                price
            } else {
                val buyData = publicContract.buyDepthRevenueList
                // Limit sells take the higher of the typed price and the first buy entry, e.g. 100
                // against 105 gives 105; if either is non-numeric or the side is empty, lastPrice
                // is used.
                if (price.isNum() && !buyData.isEmpty() && (buyData[0].trustPrice ?: "").isNum()) {
                    // Compared as BigDecimal, so the chosen price keeps all of its digits.
                    BigDecimal(price).max(
                        BigDecimal(buyData[0].trustPrice)
                    )
                        .toPlainString()
                } else {
                    publicContract.lastPrice
                }
            }
        }
        return price
    }

    /**
     * 保证金价值 -> 页面
     */
    override fun baseToPsc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        try {
            val price = getPrice(orderType, limitInputPrice, buySellType, publicContract)
            val fee = BigDecimal(publicContract.takerRate)
            // The margin rate 1/level is computed in double arithmetic before becoming a
            // BigDecimal.
            val marginRate = BigDecimal(1.0 / (publicContract.level))
            val margin = (BigDecimal(price)
                .multiply(BigDecimal(publicContract.faceValue))
                .multiply((fee.add(marginRate))))
            // Divides by the cost of one page and rounds down. Example: 2.5 USDT at price 100,
            // faceValue 0.01, level 4 and fee 0.0005 gives 2.5 ÷ 0.2505 ≈ 9.98, so 9 pages, one
            // fewer than the 10 that pscToBase values at 2.50.
            return BigDecimal(base).divide(margin, 0, RoundingMode.DOWN).toPlainString()
        } catch (e: Exception) {
            return ""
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
            Log.d(
                "psc2UnitForOrder",
                "CostValue_price: ${price}, page: ${page}, faceValue: ${config?.faceValue}"
            )
            // Value is pages × price × faceValue at 2 decimals, HALF_UP unless a mode is given.
            BigDecimal(page).multiply(BigDecimal(price))
                .multiply(BigDecimal(config?.faceValue))
                .setScale(2, mode ?: RoundingMode.HALF_UP).toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 保证金 -> page
     */
    override fun unit2PscForOrder(base: String, price: String, coinMarket: String): String {
        return try {
            val config = getContractConfigs()?.get(coinMarket)
            // Rounds up to whole pages: 10.01 at price 100 and faceValue 0.01 gives 10.01, so 11.
            BigDecimal(base).divide(
                BigDecimal(price).multiply(BigDecimal(config?.faceValue)),
                0,
                RoundingMode.UP
            )
                .toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 添加订单的价值精度只有两位
     */
    override fun getPrecision(coinMarket: String): Int = 2


}
