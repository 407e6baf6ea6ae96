/*
 * Computes, for a contract order form, the price used for sizing, how many contracts can be
 * opened, and the order value and required margin, all returned as decimal strings.
 * getActualAvailablePage takes the smallest of three counts: an asset-based count from
 * getAvailablePage, which prices through getPriceByAvailablePage, and two position caps that
 * subtract open and held contracts from a per-leverage maximum and a mode-wide maximum. getMargin
 * builds on getEntrustValue, which prices through getPriceByMargin and multiplies by the input
 * count and face value. Every function turns any exception into an empty string. A caller that
 * parses that string with BigDecimal then throws into its own catch, so one failure empties the
 * final result.
 */
package com.priretia.main.contract.calculate

import android.util.Log
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.DepositMode
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 根据委托类型和委托方向选择计算可开（张）所用的价格
 * 限价买入：限价输入框的价格
 * 限价卖出：限价输入价与买一档价格（没有则取最新价）都有效时谁大选谁，否则取有效的一个，都无效取最新价
 * 市价买入：卖档最后一档价格，没有则取最新价
 * 市价卖出：买一档价格，没有则取最新价
 */
fun getPriceByAvailablePage(data: OperateConfigData, publicContract: PublicContractData): String {
    try {
        // The order type picks the branch first and the side picks the price. A null or unlisted
        // order type or side gives an empty string, which later makes the BigDecimal parse in
        // getAvailablePage fail.
        val price = when (data.orderType) {
            ContractOrderType.Limit,ContractOrderType.AdvanceLimit -> when (data.buySellType) {
                BuySellType.Buy -> data.limitInputPrice ?: ""
                BuySellType.Sell -> {
                    // The bid price is the first element of buyDepthRevenueList. A null trustPrice
                    // or an empty list falls back to lastPrice.
                    val depthPrice = if (publicContract.buyDepthRevenueList.isNotEmpty()) {
                        publicContract.buyDepthRevenueList[0].trustPrice ?: publicContract.lastPrice
                    } else {
                        publicContract.lastPrice
                    }
                    val limitInputPrice = data.limitInputPrice ?: ""
                    // When both prices are numeric, the higher one wins. For example, a limit
                    // input of 19900 and a bid of 20000 give 20000, which lowers the sellable
                    // count computed from it.
                    if (depthPrice.isNum() && limitInputPrice.isNum()) {
                        BigDecimal(limitInputPrice).max(BigDecimal(depthPrice)).toPlainString()
                    } else if (limitInputPrice.isNum()) {
                        limitInputPrice
                    } else if (depthPrice.isNum()) {
                        depthPrice
                    } else {
                        // Reached only when neither the limit input nor the bid-or-last price is
                        // numeric, so the result may itself be non-numeric.
                        publicContract.lastPrice
                    }
                }
                else -> ""
            }

            ContractOrderType.Market -> when (data.buySellType) {
                BuySellType.Buy -> {
                    Log.d("getPriceByAvailablePage", "isNotEmpty: ${publicContract.sellDepthRevenueList.isNotEmpty()}, lastPrice: ${publicContract.lastPrice}")
                    if (publicContract.sellDepthRevenueList.isNotEmpty()) {
                        Log.d("getPriceByAvailablePage", "trustPrice: ${publicContract.sellDepthRevenueList.last().trustPrice}, lastPrice: ${publicContract.lastPrice}")
                        // Takes the last element of sellDepthRevenueList. This is the same level
                        // that getPriceByMargin starts its walk from.
                        publicContract.sellDepthRevenueList.last().trustPrice ?: publicContract.lastPrice
                    } else {
                        publicContract.lastPrice
                    }
                }

                BuySellType.Sell -> if (publicContract.buyDepthRevenueList.isNotEmpty()) {
                    publicContract.buyDepthRevenueList[0].trustPrice ?: publicContract.lastPrice
                } else {
                    publicContract.lastPrice
                }

                else -> ""
            }

            else -> ""
        }
        return price
    } catch (e: Exception) {
        Log.e("calculate", "getPriceByAvailablePage_error: $e")
    }

    return ""
}

/**
 * 开仓张数
 * 根据参数计算可开（张）
 */
fun getActualAvailablePage(calculateData: PositionConfigData,
                           operateData: OperateConfigData,
                           publicContract: PublicContractData):
        String {
    try {
        // The three counts are computed independently. Any of them returning an empty string makes
        // the BigDecimal calls below throw, which is caught and yields an empty string.
        val availablePage = getAvailablePage(operateData, publicContract)

        val availablePageCurrentLevel = getAvailablePageCurrentLevel(calculateData, publicContract, operateData)
        val availablePageMaxAllow = getAvailablePageMaxAllow(calculateData, publicContract, operateData)

        Log.d("getActualAvailablePage", "getActualAvailablePage: " +
                "buySellType: ${operateData.buySellType} availablePage： $availablePage，" +
                " availablePageCurrentLevel：${availablePageCurrentLevel}, " +
                "availablePageMaxAllow: ${availablePageMaxAllow}")
        // Takes the minimum of the three counts. For example, 497 from assets, 300 under the
        // current leverage and 800 overall gives 300.
        return BigDecimal(availablePage).min(BigDecimal(availablePageCurrentLevel))
            .min(BigDecimal(availablePageMaxAllow)).toPlainString()
    } catch (e: Exception) {
        Log.e("calculate", "getActualAvailablePage_error: $e")
    }
    return ""
}

/**
 * 可用仓位（张）
 *
 * 可用资产 / (委托价格 * 面值 * (吃单手续费 + 1/杠杆))
 */
fun getAvailablePage(operateData: OperateConfigData, publicContract: PublicContractData): String {
    try {
        Log.d("getAvailablePage",
            "getAvailablePage_buySellType: ${operateData.buySellType}, " +
                    "availableAsset:${publicContract.availableAsset}, " +
                    "price: ${getPriceByAvailablePage(operateData, publicContract)}, " +
                    "takeRate: ${publicContract.takerRate} " +
                    "faceValue: ${publicContract.faceValue}, " +
                    "level: ${publicContract.level}")


        // The log repeats the same 1/level division as the formula below. A level of zero throws
        // ArithmeticException here, before the main calculation runs.
        Log.d("calculate", "divide: ${BigDecimal(1).divide(BigDecimal(publicContract.level), 8, RoundingMode.DOWN)}")

        // The result is rounded down to whole contracts at scale 0. For example, an asset of 1000,
        // price 20000, face value 0.001, taker rate 0.0005 and level 10 give 1/10 = 0.10000000,
        // plus 0.0005 = 0.1005, and 20000 × 0.001 × 0.1005 = 2.01. Then 1000 / 2.01 = 497.5, which
        // becomes 497.
        val availablePage = BigDecimal(publicContract.availableAsset).divide(

            BigDecimal(getPriceByAvailablePage(operateData, publicContract) // 委托价格 * 面值 * (吃单手续费 + (1 / 杠杆))
            ).multiply(BigDecimal(publicContract.faceValue)).multiply(
                BigDecimal(publicContract.takerRate).add(//+
                    BigDecimal(1).divide(BigDecimal(publicContract.level), 8, RoundingMode.DOWN)//(1 / 杠杆)
                )
            ),
            0, RoundingMode.DOWN).toPlainString()
        return availablePage
    } catch (e: Exception) {
        Log.e("calculate", "getAvailablePage_error: $e")
    }
    return ""
}

/**
 * 当前杠杆下可开（张）
 */
fun getAvailablePageCurrentLevel(calculateData: PositionConfigData,
                                 publicContract: PublicContractData,
                                 operateData: OperateConfigData): String {
    Log.d("calculate", "calculateData: $calculateData, publicContract: $publicContract, operateData: $operateData")

    try {
        // In full-position mode, both long and short contracts count against the cap regardless of
        // side. Short values go through abs() so their sign does not matter, while long values are
        // subtracted as given. Nothing clamps the result at zero.
        if (publicContract.depositMode == DepositMode.FullPosition) { /// 全仓与逐仓的差异（全仓可开包含反向仓位）
            return BigDecimal(publicContract.maxPageCurrentLevel) // 当前杠杆下最大可下单数
                .subtract(BigDecimal(calculateData.longPage)) // 多开仓位
                .subtract(BigDecimal(calculateData.shortPage).abs()) // 空开仓位 abs
                .subtract(BigDecimal(calculateData.unrealizedSumLongPage)) // 多方向持仓
                .subtract(BigDecimal(calculateData.unrealizedSumShortPage).abs()).toPlainString()// 空方向持仓

        }

        // In isolated mode, only the side being ordered is subtracted. A buy removes long open and
        // long held contracts, and a sell removes the short ones.
        return if (operateData.buySellType == BuySellType.Buy) {
            BigDecimal(publicContract.maxPageCurrentLevel) // 当前杠杆下最大可下单数
                .subtract(BigDecimal(calculateData.longPage)) // 多开仓位
                .subtract(BigDecimal(calculateData.unrealizedSumLongPage)).toPlainString() // 多方向持仓
        } else {
            BigDecimal(publicContract.maxPageCurrentLevel) // 当前杠杆下最大可下单数
                .subtract(BigDecimal(calculateData.shortPage).abs()) // 空开仓位 abs
                .subtract(BigDecimal(calculateData.unrealizedSumShortPage).abs()).toPlainString()// 空方向持仓
        }

    } catch (e: Exception) {
        Log.e("calculate", "getAvailablePageCurrentLevel_error: $e")
    }
    return ""
}

/**
 * 最大可开仓位数（张）
 * （全仓与逐仓分别取各自的最大可开数）
 */
fun getAvailablePageMaxAllow(calculateData: PositionConfigData,
                             publicContract: PublicContractData,
                             operateData: OperateConfigData
): String {
    try {
        // Uses the same subtraction pattern as getAvailablePageCurrentLevel. The starting maximum
        // is maxFullAllowAvailablePage or maxIsolatedAllowAvailablePage, depending on the deposit
        // mode, instead of the per-leverage maximum.
        if (publicContract.depositMode == DepositMode.FullPosition) { /// 全仓与逐仓的差异（全仓可开包含反向仓位）
            return BigDecimal(publicContract.maxFullAllowAvailablePage) // 全仓 - 当前杠杆下最大可下单数
                .subtract(BigDecimal(calculateData.longPage)) // 多开仓位
                .subtract(BigDecimal(calculateData.shortPage).abs()) // 空开仓位 abs
                .subtract(BigDecimal(calculateData.unrealizedSumLongPage)) // 多方向持仓
                .subtract(BigDecimal(calculateData.unrealizedSumShortPage).abs()).toPlainString()// 空方向持仓
        } else {
            Log.d("calculate", "getAvailablePageMaxAllow_maxIsolatedAllowAvailablePage: ${publicContract.maxIsolatedAllowAvailablePage}")
            if (operateData.buySellType == BuySellType.Buy) {
                return BigDecimal(publicContract.maxIsolatedAllowAvailablePage) //逐仓 - 当前杠杆下最大可下单数
                    .subtract(BigDecimal(calculateData.longPage)) // 多开仓位
                    .subtract(BigDecimal(calculateData.unrealizedSumLongPage)).toPlainString()// 多方向持仓
            } else {
                return BigDecimal(publicContract.maxIsolatedAllowAvailablePage) //逐仓 - 当前杠杆下最大可下单数
                    .subtract(BigDecimal(calculateData.shortPage).abs()) // 空开仓位 abs
                    .subtract(BigDecimal(calculateData.unrealizedSumShortPage).abs()).toPlainString()// 空方向持仓
            }
        }
    } catch (e: Exception) {
        Log.e("calculate", "getAvailablePageMaxAllow_error: $e")
    }
    return ""
}
/**
 * 根据 价格选择器，委托方向来选择实际的委托价格（用于计算保证金）
 */
fun getPriceByMargin(data: OperateConfigData, publicContract: PublicContractData): String {

    try {
        // The limit branch matches getPriceByAvailablePage step for step. The market branches
        // differ: buys walk the ask depth by the input count, and sells check that the bid price
        // is numeric.
        return when (data.orderType) {
            ContractOrderType.Limit, ContractOrderType.AdvanceLimit -> when (data.buySellType) {
                BuySellType.Buy -> data.limitInputPrice ?: ""
                BuySellType.Sell -> {
                    val depthPrice = if (publicContract.buyDepthRevenueList.isNotEmpty()) {
                        publicContract.buyDepthRevenueList[0].trustPrice ?: publicContract.lastPrice
                    } else {
                        publicContract.lastPrice
                    }
                    val limitInputPrice = data.limitInputPrice ?: ""
                    if (depthPrice.isNum() && limitInputPrice.isNum()) {
                        BigDecimal(limitInputPrice).max(BigDecimal(depthPrice)).toPlainString()
                    } else if (limitInputPrice.isNum()) {
                        limitInputPrice
                    } else if (depthPrice.isNum()) {
                        depthPrice
                    } else {
                        publicContract.lastPrice
                    }
                }
                else -> ""
            }

            ContractOrderType.Market -> when (data.buySellType) {
                BuySellType.Buy -> if (publicContract.sellDepthRevenueList.isNotEmpty()) {
                    // 按输入张数累加卖档委托量，取累计量超过输入张数的那一档价格
                    var sum = BigDecimal(0)
                    // The initial value is the price of the level visited first in the reversed
                    // walk. It is kept when no running sum exceeds inputPsc.
                    var trustPrice = publicContract.sellDepthRevenueList.last().trustPrice ?: ""
                    var matched = false
                    // The sell list holds the asks in reverse order, so the walk starts from its
                    // end, the best ask. Only the first level whose running sum passes inputPsc
                    // sets trustPrice. The last level's price stays when inputPsc is not
                    // numeric or never falls below the sum.
                    publicContract.sellDepthRevenueList.asReversed().forEachIndexed { index, asksBean ->

                        sum += BigDecimal(asksBean.cumulativeCommissionQuantity)
                        // The comparison is strict. With quantities 3, 4 and 5 in walk order and
                        // an input of 5, the sums are 3 (no match) and then 7 (match), so the
                        // second level's price is used. An input of 12 never falls below the final
                        // sum of 12.
                        if (!matched && (data.inputPsc ?: "").isNum() && (BigDecimal(data.inputPsc ?: "") < sum)) {
                            trustPrice = asksBean.trustPrice ?: ""
                            matched = true

                        }
                    }
                    trustPrice
                } else {
                    publicContract.lastPrice
                }

                // Unlike the sizing price, a non-numeric bid here falls back to lastPrice instead
                // of being returned as is.
                BuySellType.Sell -> if (publicContract.buyDepthRevenueList.isNotEmpty()
                    && (publicContract.buyDepthRevenueList[0].trustPrice ?: "").isNum()
                ) {
                    publicContract.buyDepthRevenueList[0].trustPrice ?: ""

                } else {
                    publicContract.lastPrice
                }

                else -> ""
            }

            else -> ""
        }

    } catch (e: Exception) {

    }
    // The catch above is silent, so a parse failure inside the depth walk yields an empty string
    // with nothing logged.
    return ""
}
/**
 * 所需保证金
 * 委托价值/杠杆 + (委托价值 * 手续费)
 */
fun getMargin(operateData: OperateConfigData, publicContract: PublicContractData): String {

    try {
        // An empty entrust value makes the next BigDecimal parse throw, and getMargin then returns
        // an empty string with nothing logged.
        val entrustValue = getEntrustValue(operateData, publicContract)
        val absEntrustValue = BigDecimal(entrustValue).abs()
        Log.d("getEntrustValue","entrustValue: ${absEntrustValue}, level: ${publicContract.level}, takerRate: ${publicContract.takerRate}")
        // Margin is value/level rounded up to 8 places, plus value × takerRate, then rounded up to
        // 2 places. For example, a value of 100, level 3 and taker rate 0.0005 give 33.33333334 +
        // 0.05 = 33.38333334, which becomes 33.39.
        val margin = absEntrustValue
            .divide(BigDecimal(publicContract.level), 8, RoundingMode.UP)
            .add(absEntrustValue.multiply(BigDecimal(publicContract.takerRate)))
            .setScale(2,RoundingMode.UP)
        return margin.toPlainString()
    } catch (e: Exception) {

    }
    return ""
}
/**
 * 获取委托价值
 * 委托价格 * 委托张数 * 面值
 */
fun getEntrustValue(operateData: OperateConfigData, publicContract: PublicContractData): String {
    try {
        val price = getPriceByMargin(operateData, publicContract)
        // A non-numeric or null inputPsc gives an empty value without touching the price. An empty
        // or non-numeric price with a numeric count throws and is caught below.
        return if ((operateData.inputPsc ?: "").isNum()) {
            Log.d("getEntrustValue",
                "price: ${price}, psc: ${operateData.inputPsc}, faceValue: ${publicContract.faceValue}")
            // For example, a price of 20000, 5 contracts and a face value of 0.001 give an entrust
            // value of 100.
            BigDecimal(price)
                .multiply(BigDecimal(operateData.inputPsc ?: "")).multiply(BigDecimal(publicContract.faceValue))
                .toPlainString()
        } else {
            ""
        }
    } catch (e: Exception) {
        Log.e("calculate", "getEntrustValue_error: $e")
    }
    return ""
}
