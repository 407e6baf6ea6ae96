/*
 * Defines what each unit's formatter provides to convert between pages and its own amount.
 * pscToBase and baseToPsc receive the order type, side, typed limit price and market data so an
 * implementation can derive a price. The ForOrder pair gets the price and coin market directly.
 * The shown implementations return strings that are empty on failure.
 */
package com.priretia.main.contract.unit_switch

import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.calculate.PublicContractData
import java.math.RoundingMode

interface IAmountUnitFormat {
    fun pscToBase(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String

    fun baseToPsc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String

    /**
     * 张数 -> 当前单位的数量（下单用）
     */
    fun psc2UnitForOrder(
        page: String,
        price: String,
        coinMarket: String,
        mode: RoundingMode? = null
    ): String

    /**
     * 当前单位的数量 -> 张数（下单用）
     */
    fun unit2PscForOrder(base: String, price: String, coinMarket: String): String

    /**
     * 当前单位的计算精度
     */
    fun getPrecision(coinMarket: String): Int
}
