/*
 * Keeps the chosen amount unit as an enum ordinal in a key-value store and sends every amount
 * conversion to the formatter for that unit. Only getAmountUnit and setAmountUnit touch the stored
 * value. AmountUnitManager reads it again on each currentUnit access, so a unit change takes
 * effect on the next call with no cached state. Psc passes the page count through unchanged with
 * precision 0; Usdt goes to CostValueUnit, LevelUsdt to NotionalValue and BaseCoin to BasicCoin,
 * each created fresh per call. Because the ordinal is stored, reordering ContractUnitType changes
 * what saved values mean.
 */
package com.priretia.main.contract.unit_switch

import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.calculate.PublicContractData
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.set
import java.math.RoundingMode

/**
 * Storage key for the unit's ordinal, shared by setAmountUnit and getAmountUnit.
 */
const val AMOUNT_UNIT = "amount_unit"

// BaseCoin无单位资源时的占位
const val BASE_COIN = -10

fun setAmountUnit(type: ContractUnitType) {
    set(AMOUNT_UNIT, type.ordinal)
}

fun getAmountUnit(): ContractUnitType {
    // The default is held as Any so the when below chooses the read by type; being an Int, it
    // takes the getInt branch with BaseCoin's ordinal as fallback.
    val def: Any = ContractUnitType.BaseCoin.ordinal
    val res: Any? = with(getManager()) {
        try {
            when (def) {
                is String -> getString(AMOUNT_UNIT, def)
                else -> getInt(AMOUNT_UNIT, def as Int)
            }
        } catch (e: Throwable) {
            // Any failure of the read is logged and becomes null, which the lookup below maps to
            // BaseCoin.
            e.printStackTrace()
            null
        }
    }
    // Matches the stored Int against each ordinal; an out-of-range value such as 7 finds nothing
    // and falls back to BaseCoin.
    val type = ContractUnitType.values().find {
        when (res) {
            null -> false
            else -> res == it.ordinal
        }
    }
    return type ?: ContractUnitType.BaseCoin
}

class AmountUnitManager : IUnitManager {
    /**
     * No backing field: each read goes to storage and each write stores the ordinal.
     */
    override var currentUnit: ContractUnitType
        get() = getAmountUnit()
        set(value) {
            setAmountUnit(value)
        }

    /**
     * Psc amounts are whole pages, hence 0; the other units ask their formatter, which for
     * BaseCoin depends on the coin market's config.
     */
    override fun getPrecision(coinMarket: String): Int {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                0
            }
            ContractUnitType.Usdt -> {
                CostValueUnit().getPrecision(coinMarket)
            }
            ContractUnitType.LevelUsdt -> {
                NotionalValue().getPrecision(coinMarket)
            }
            ContractUnitType.BaseCoin -> {
                BasicCoin().getPrecision(coinMarket)
            }
        }
    }

    /**
     * Usdt and LevelUsdt share one label; BaseCoin returns BASE_COIN, so callers must check for it
     * before using the result as a string resource.
     */
    override fun unitResShow(): Int {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                R.string.page
            }
            ContractUnitType.Usdt, ContractUnitType.LevelUsdt -> {
                R.string.usdt
            }
            ContractUnitType.BaseCoin -> {
                BASE_COIN
            }
        }
    }

    /**
     * Converts an amount typed in the current unit to pages; a formatter may derive its price from
     * order type, side and market depth.
     */
    override fun unit2Psc(
        base: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                base
            }
            ContractUnitType.Usdt -> {
                val it = CostValueUnit()
                it.baseToPsc(base, orderType, limitInputPrice, buySellType, publicContract)
            }
            ContractUnitType.LevelUsdt -> {
                val it = NotionalValue()
                it.baseToPsc(base, orderType, limitInputPrice, buySellType, publicContract)
            }
            ContractUnitType.BaseCoin -> {
                val it = BasicCoin()
                it.baseToPsc(base, orderType, limitInputPrice, buySellType, publicContract)
            }
        }
    }

    override fun psc2Unit(
        page: String,
        orderType: ContractOrderType,
        limitInputPrice: String,
        buySellType: BuySellType,
        publicContract: PublicContractData
    ): String {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                page
            }
            ContractUnitType.Usdt -> {
                val it = CostValueUnit()
                it.pscToBase(page, orderType, limitInputPrice, buySellType, publicContract)
            }
            ContractUnitType.LevelUsdt -> {
                val it = NotionalValue()
                it.pscToBase(page, orderType, limitInputPrice, buySellType, publicContract)
            }
            ContractUnitType.BaseCoin -> {
                val it = BasicCoin()
                it.pscToBase(page, orderType, limitInputPrice, buySellType, publicContract)
            }
        }
    }

    /**
     * Order variant: price and coinMarket are given directly rather than derived from depth, and
     * mode is handed to the formatter.
     */
    override fun psc2UnitForOrder(page: String, price: String, coinMarket: String, mode: RoundingMode?): String {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                page
            }
            ContractUnitType.Usdt -> {
                val it = CostValueUnit()
                it.psc2UnitForOrder(page, price, coinMarket, mode)
            }
            ContractUnitType.LevelUsdt -> {
                val it = NotionalValue()
                it.psc2UnitForOrder(page, price, coinMarket, mode)
            }
            ContractUnitType.BaseCoin -> {
                val it = BasicCoin()
                it.psc2UnitForOrder(page, price, coinMarket, mode)
            }
        }
    }

    override fun unit2PscForOrder(base: String, price: String, coinMarket: String): String {
        return when (currentUnit) {
            ContractUnitType.Psc -> {
                base
            }
            ContractUnitType.Usdt -> {
                val it = CostValueUnit()
                it.unit2PscForOrder(base, price, coinMarket)
            }
            ContractUnitType.LevelUsdt -> {
                val it = NotionalValue()
                it.unit2PscForOrder(base, price, coinMarket)
            }
            ContractUnitType.BaseCoin -> {
                val it = BasicCoin()
                it.unit2PscForOrder(base, price, coinMarket)
            }
        }
    }

}
