/*
 * Lets the UI convert amounts without knowing the chosen unit: currentUnit selects it, and the
 * conversions delegate to that unit's formatter. The methods mirror IAmountUnitFormat, with
 * unit2Psc and psc2Unit as the depth-based pair.
 */
package com.priretia.main.contract.unit_switch

import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.calculate.PublicContractData
import java.math.RoundingMode

interface IUnitManager {
    /**
     * In AmountUnitManager, setting it changes which formatter every later call uses.
     */
    var currentUnit: ContractUnitType

    /**
     * 单位显示资源id BASE_COIN表示没有资源显示
     */
    fun unitResShow(): Int

    fun unit2Psc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String

    fun psc2Unit(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String

    fun psc2UnitForOrder(
        page: String,
        price: String,
        coinMarket: String,
        mode: RoundingMode? = null
    ): String

    fun unit2PscForOrder(base: String, price: String, coinMarket: String): String

    /**
     * 计算基于current Unit的数量精度，page无精度
     */
    fun getPrecision(coinMarket: String): Int
}
