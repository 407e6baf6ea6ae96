/*
 * Estimates the forced-liquidation price for a cross-margin contract order before it is placed,
 * using BigDecimal arithmetic over the order input, the public market data and the list of open
 * positions. The order price is taken from the limit input or walked from the depth book, and it
 * feeds both the forecast opening value and the taker fee inside the available asset. The net open
 * value of same-market positions, plus a maintenance-margin ratio looked up from stepGear by risk
 * amount, complete the numerator and the denominator. Each helper catches its own exceptions and
 * returns "" or zero, so an upstream failure resurfaces as a parse error in its caller, which then
 * returns "". No state is shared between calls; only the arguments are read.
 */
package com.priretia.main.contract.calculate

import android.util.Log
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.DepositMode
import com.priretia.main.contract.PositionMode
import com.priretia.main.contract.getContractConfigs
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 合约公式方案
 */


/**
 * 按订单类型取委托价格
 * */
fun getEntrustPriceByEstimatedForced(
    data: OperateConfigData,
    publicContract: PublicContractData
): String {
    // Any exception, such as a non-numeric inputPsc or depth quantity, makes this return "". The
    // callers pass the result to BigDecimal, so "" fails there in turn.
    try {
        val localPrice: String
        val localAmount = data.inputPsc//输入的张数
        if (data.orderType == ContractOrderType.Limit || data.orderType == ContractOrderType.AdvanceLimit) {
            // A null limit price becomes "". Callers then fail to parse it and give "".
            localPrice = data.limitInputPrice ?: ""
        } else if (data.orderType == ContractOrderType.Market && data.buySellType == BuySellType.Buy) {
            //市价按深度累计数量取价
            localPrice = if (publicContract.sellDepthRevenueList.isNotEmpty()) {
                var sumAmount = BigDecimal(0)
                var priceTemp = publicContract.sellDepthRevenueList.last().trustPrice ?: ""
                // The sell list holds the asks in reverse order, so the walk starts from its end,
                // the best ask.
                for (it in publicContract.sellDepthRevenueList.asReversed()) {
                    // Worked example: input 5, level quantities 2, 3, 4 in walk order. The sums
                    // are 2, then 5, then 9. Because the test is strictly "less than", 5 < 5
                    // fails, and the third level's price is taken.
                    sumAmount = sumAmount.add(BigDecimal(it.cumulativeCommissionQuantity))
                    // The running total only grows. The first level where the input count is below
                    // it supplies the price, so a count that never drops below the
                    // total keeps the last entry's price.
                    if ((BigDecimal(localAmount).compareTo(sumAmount)) < 0) {
                        priceTemp = it.trustPrice ?: ""
                        break
                    }
                }
                priceTemp
            } else publicContract.lastPrice
        } else if (data.orderType == ContractOrderType.Market && data.buySellType == BuySellType.Sell) {
            // A market sell walks the bid list from its first entry. When the count is never below
            // the running total, it keeps the first entry's price, which is the first level
            // visited. An empty list falls back to lastPrice.
            localPrice = if (publicContract.buyDepthRevenueList.isNotEmpty()) {
                var sumAmount = BigDecimal(0)
                var priceTemp = publicContract.buyDepthRevenueList.first().trustPrice ?: ""
                for (it in publicContract.buyDepthRevenueList) {
                    sumAmount = sumAmount.add(BigDecimal(it.cumulativeCommissionQuantity))
                    if ((BigDecimal(localAmount).compareTo(sumAmount)) < 0) {
                        priceTemp = it.trustPrice ?: ""
                        break
                    }
                }
                priceTemp
            } else publicContract.lastPrice
        } else {
            // Order types other than limit, advance limit and market give "". Every calculation
            // built on the price then fails and returns "".
            return ""
        }

        return localPrice
    } catch (e: Exception) {
        return ""
    }
}

/**
 * 预估强平价
 *  a：预估开仓市值
 *  b：合计开仓市值
 *  X：账户可用追保金
 *  F：合约面值
 *  P：输入的张数
 *  m：维持保证金率
 *  在所有仓位计算方案中，TR为收取的 taker 费率
 *  做多对应-号，做空对应+号
 * */
fun getFullModeEstimatedForcedParityPrice(
    operateConfig: OperateConfigData,
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {
    try {
        // The sign is +1 for a buy and -1 for a sell. It signs the new order's value and count, so
        // longs add and shorts subtract, matching the long-minus-short net from
        // getSumOpeningValue.
        val type = if (operateConfig.buySellType == BuySellType.Buy) {
            BigDecimal(1)
        } else {
            BigDecimal(-1)
        }

        val forecastOpeningValue =
            BigDecimal(getForecastOpeningValue(operateConfig, publicData)).multiply(type)
        val sumOpeningValue =
            BigDecimal(getSumOpeningValue(publicData, positions))
        val availableLossAsset =
            BigDecimal(getAvailableLossAsset(operateConfig, publicData, positions))


        // The numerator is the signed new opening value plus the net same-market opening value,
        // minus the account's available asset.
        val finalTemp =
            forecastOpeningValue.add(sumOpeningValue).subtract(availableLossAsset)

        Log.d(
            "calculate",
            "getFullModeEstimatedForcedParityPrice_child: $finalTemp, totalBalance: ${publicData.totalBalance}, forecastOpeningValue:$forecastOpeningValue, sumOpeningValue: $sumOpeningValue, availableLossAsset: $availableLossAsset"
        )

        // These are the same-market long and short counts, regardless of margin type. They weight
        // the existing positions in the denominator.
        val readyRemoveList =
            positions.filter {
                it.coinMarket == publicData.coinMarket && it.positionDirection == BuySellType.Buy.type
            }
        val readyRemoveList2 =
            positions.filter {
                it.coinMarket == publicData.coinMarket && it.positionDirection == BuySellType.Sell.type
            }
        var totalBuy = BigDecimal.valueOf(0)
        readyRemoveList.forEach {
            totalBuy = totalBuy.add(BigDecimal(it.positionAmount))
        }
        var totalSell = BigDecimal.valueOf(0)
        readyRemoveList2.forEach {
            totalSell = totalSell.add(BigDecimal(it.positionAmount))
        }

        // This is ZERO when the tier lookup fails, so the formula then runs without a maintenance
        // term.
        val forecastMaintenanceMarginRatio =
            getFullModeForecastMaintenanceMarginRatio(
                publicData, operateConfig,
                positions
            )


        // longValue = faceValue × long count × (1 − m − takerRate). shortValue below uses (1 + m +
        // takerRate) instead.
        val longValue = BigDecimal(publicData.faceValue)
            .multiply(totalBuy)
            .multiply(
                BigDecimal(1)
                    .subtract(forecastMaintenanceMarginRatio)
                    .subtract(BigDecimal(publicData.takerRate))
            )
        val shortValue = BigDecimal(publicData.faceValue)
            .multiply(totalSell)
            .multiply(
                BigDecimal(1)
                    .add(forecastMaintenanceMarginRatio)
                    .add(BigDecimal(publicData.takerRate))
            )


        // This is the input count signed by direction, so a sell subtracts its contracts.
        val page = BigDecimal(operateConfig.inputPsc).multiply(type)

        Log.d(
            "calculate",
            "getFullModeEstimatedForcedParityPrice_child" +
                    "forecastOpeningValue:$forecastOpeningValue, sumOpeningValue: $sumOpeningValue, availableLossAsset: $availableLossAsset"
        )
        val forcePrice = if (operateConfig.buySellType == BuySellType.Buy) {
            // Worked long case: faceValue 0.01, m 0.005, takerRate 0.0005, no positions, buy 100
            // at 20000, totalBalance 1010. The fee is 10, so the available asset is 1000. The
            // denominator is 0.01×100×0.9945 = 0.9945, and the numerator is 20000 − 1000 = 19000.
            // The price is therefore about 19105.08.
            val denominator = longValue.subtract(shortValue)
                .add(
                    BigDecimal(
                        publicData.faceValue
                    )
                        .multiply(page)
                        .multiply(
                            BigDecimal(1).subtract(forecastMaintenanceMarginRatio)
                                .subtract(BigDecimal(publicData.takerRate))
                        )
                )

            Log.d(
                "calculate",
                "denominator: ${denominator}" +
                        ",longValue :$longValue, shortValue: $shortValue, page: $page, " +
                        "forecastMaintenanceMarginRatio: $forecastMaintenanceMarginRatio"
            )

            // The result is truncated to 8 decimals. A zero denominator throws
            // ArithmeticException, which is caught and gives "".
            finalTemp.divide(
                denominator,
                8, RoundingMode.DOWN
            )

        } else {
            /*做空*/
            val denominator = longValue.subtract(shortValue)
                .add(
                    BigDecimal(
                        publicData.faceValue
                    )
                        .multiply(page)
                        .multiply(BigDecimal(1).add(forecastMaintenanceMarginRatio).add(BigDecimal(publicData.takerRate)))
                )

            // Worked short case with the same inputs: the denominator is 0.01×(−100)×1.0055 =
            // −1.0055 and the numerator is −20000 − 1000 = −21000. The price is therefore about
            // 20885.13.
            Log.d(
                "calculate",
                "denominator: ${denominator}" +
                        ",longValue :$longValue, shortValue: $shortValue, page: $page, " +
                        "forecastMaintenanceMarginRatio: $forecastMaintenanceMarginRatio"
            )
            finalTemp.divide(
                denominator,
                8, RoundingMode.DOWN
            )
        }


        Log.d(
            "calculate",
            "getFullModeEstimatedForcedParityPrice_forcePrice" +
                    "type:${operateConfig.buySellType}, forcePrice: $forcePrice"
        )

        // A negative estimate is shown as "--" rather than as a number.
        return if (forcePrice < BigDecimal.ZERO) {
            "--"
        } else {
            forcePrice.toPlainString()
        }
    } catch (e: Exception) {
        Log.e("calculate", "getFullModeEstimatedForcedParityPrice_error: ${e}")
        return ""
    }
}

/**
 * 预估开仓市值本次下单预计开仓市值
 * */
fun getForecastOpeningValue(operateConfig: OperateConfigData, publicData: PublicContractData) =
    try {
        val page = operateConfig.inputPsc
        val price = getEntrustPriceByEstimatedForced(operateConfig, publicData)
        Log.d(
            "calculate",
            "getForecastOpeningValue_page: $page, price: $price, inputAmount: ${operateConfig.inputPsc}"
        )

        // The value is price × count × faceValue, unsigned, rounded HALF_DOWN to 8 decimals. An
        // empty price throws here and yields "".
        BigDecimal(price)
            .multiply(
                BigDecimal(page)
            )
            .multiply(
                BigDecimal(publicData.faceValue)
            )
            .setScale(
                8,
                RoundingMode.HALF_DOWN
            ).toPlainString()
    } catch (e: Exception) {
        Log.e("calculate", "getForecastOpeningValue_error: ${e}")
        ""
    }

/**
 * 合计开仓市值
 * */
fun getSumOpeningValue(
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {
    // Only positions in the current market count, of both isolated and cross type. Each adds count
    // × average price × faceValue.
    return try {
        val readyRemoveList =
            positions.filter {
                it.coinMarket == publicData.coinMarket && it.positionDirection == BuySellType.Buy.type
            }

        var totalBuy = BigDecimal.valueOf(0)

        readyRemoveList.forEach {
            totalBuy = totalBuy.add(
                BigDecimal(it.positionAmount)
                    .multiply(BigDecimal(it.positionAveragePrice))
                    .multiply(BigDecimal(publicData.faceValue))
            )
        }

        val readyRemoveList2 =
            positions.filter {
                it.coinMarket == publicData.coinMarket && it.positionDirection == BuySellType.Sell.type
            }

        var totalSell = BigDecimal.valueOf(0)
        readyRemoveList2.forEach {
            totalSell = totalSell.add(
                BigDecimal(it.positionAmount)
                    .multiply(BigDecimal(it.positionAveragePrice))
                    .multiply(BigDecimal(publicData.faceValue))
            )
        }
        Log.d(
            "calculate",
            "getSumOpeningValue_long: $totalBuy, short: $totalSell"
        )
        // Worked example: faceValue 1, long 2 at 100, short 1 at 120. The result is 200 − 120 =
        // 80.
        totalBuy.subtract(totalSell).toPlainString()
    } catch (e: Exception) {
        Log.e("calculate", "getSumOpeningValue_error: ${e}")
        ""
    }
}


/**
 * 账户可用追保金
 * */
fun getAvailableLossAsset(
    operateConfig: OperateConfigData,
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {

    return try {
        // This sums positionDeposit over isolated positions in every market, including the current
        // one.
        var isolatedMargin = BigDecimal.valueOf(0)//逐仓仓位的保证金
        val readyCaluMargin =
            positions.filter {
                it.positionType == DepositMode.IsolatedPosition.type
            }
        readyCaluMargin.forEach {
            isolatedMargin = isolatedMargin.add(BigDecimal(it.positionDeposit))
        }

        var sumIsolatedMargin = BigDecimal.valueOf(0)//除自己之外的全仓仓位的未实现盈亏
        // This adds the unrealized profit or loss of cross positions in other markets only.
        val readyCaluMargin2 =
            positions.filter {
                it.coinMarket != publicData.coinMarket && it.positionType == DepositMode.FullPosition.type
            }
        readyCaluMargin2.forEach {
            sumIsolatedMargin = sumIsolatedMargin.add(BigDecimal(it.unrealizedProfitLoss))
        }

        val price = getEntrustPriceByEstimatedForced(operateConfig, publicData)
        val page = operateConfig.inputPsc

        // The taker fee of the new order is price × count × faceValue × takerRate.
        val tradeAmount = BigDecimal(price)
            .multiply(
                BigDecimal(page)
            )
            .multiply(
                BigDecimal(publicData.faceValue)
            )
            .multiply(
                BigDecimal(publicData.takerRate)
            )


        val forecastMaintenanceMarginRatio = getSumMaintenanceMargin(
            publicData,
            positions
        )

        Log.d(
            "calculate",
            "getAvailableLossAsset: totalBalance: ${publicData.totalBalance}, " +
                    "sumOtherMargin: $isolatedMargin, sumUnrealizedProfitLoss: $sumIsolatedMargin, " +
                    "tradeAmount: $tradeAmount, sumMaintenanceMarginRatio: $forecastMaintenanceMarginRatio"
        )
        // The available asset is totalBalance − isolated deposits + other cross unrealized P/L −
        // new fee − other cross maintenance. A "" from getSumMaintenanceMargin throws during
        // parsing and makes this return "".
        BigDecimal(publicData.totalBalance)
            .subtract(isolatedMargin)
            .add(sumIsolatedMargin)
            .subtract(tradeAmount)
            .subtract(BigDecimal(forecastMaintenanceMarginRatio))
            .toPlainString()

    } catch (e: Exception) {
        Log.e("calculate", "getAvailableLossAsset_error: ${e}")
        ""
    }
}

/**
 * Sums, over cross positions in other markets, count × marketPrice × that market's configured face
 * value × (its maintenanceMarginRatio + the current takerRate). Any parse failure returns "",
 * which makes getAvailableLossAsset fail too.
 */
fun getSumMaintenanceMargin(
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {

    return try {
        val readyCaluMargin =
            positions.filter {
                it.coinMarket != publicData.coinMarket && it.positionType == DepositMode.FullPosition.type
            }
        var money = BigDecimal.valueOf(0)
        readyCaluMargin.forEach {
            // Face value comes from each position's own market config, not publicData.faceValue,
            // because these positions belong to other markets.
            val faceValue = getContractConfigs()?.get(it.coinMarket)?.faceValue
            Log.d(
                "getSumMaintenanceMargin",
                "coinMarket: ${it.coinMarket}, positionAmount: ${it.positionAmount}, marketPrice: ${it.marketPrice}, faceValue: ${faceValue}, maintenanceMarginRatio: ${it.maintenanceMarginRatio}, takerRate: ${publicData.takerRate}"
            )
            money =
                money.add(
                    BigDecimal(it.positionAmount)
                        .multiply(BigDecimal(it.marketPrice))
                        .multiply(BigDecimal(faceValue))
                        .multiply(
                            BigDecimal(it.maintenanceMarginRatio)
                                .add(BigDecimal(publicData.takerRate))
                        )
                )
        }
        money.toPlainString()
    } catch (e: Exception) {
        ""
    }
}

fun getFullModeForecastMaintenanceMarginRatio(
    publicData: PublicContractData,
    operateConfig: OperateConfigData,
    positions: List<ContractKeepPositionEntity>
): BigDecimal {
    return try {
        val amount = getEstimatedRiskAmount(operateConfig, publicData, positions)
        // Integer.parseInt rejects decimal strings such as "10.5", and it rejects "". Either case
        // throws and makes the ratio ZERO.
        val forecastMaintenanceMarginRatio =
            Integer.parseInt(amount)

        // An empty stepGear throws here, which gives ZERO. If no tier reaches the amount, the
        // ratio of the tier with the highest number is used.
        var maintenanceMarginRatio = publicData.stepGear.sortedWith(compareBy({ it.number })).last().maintenanceMarginRatio

        // This scans stepGear in stored order, not sorted order, and takes the first tier whose
        // number is at least the amount; a null number counts as 0. Worked example: tiers 100,
        // 500, 1000 and amount 300 choose the 500 tier, while amount 2000 keeps the highest-number
        // tier's ratio.
        for (item in publicData.stepGear) {
            if ((item.number ?: 0) >= forecastMaintenanceMarginRatio) {
                maintenanceMarginRatio = item.maintenanceMarginRatio
                Log.d(
                    "calculate",
                    "getFullModeForecastMaintenanceMarginRatio: ${maintenanceMarginRatio}"
                )
                break
            }
        }
        // The Float ratio goes through toString, so BigDecimal receives its decimal text; a null
        // ratio becomes 0.
        BigDecimal((maintenanceMarginRatio ?: 0F).toString())
    } catch (e: Exception) {
        Log.e("calculate", "getFullModeForecastMaintenanceMarginRatio_error: ${e}")
        BigDecimal.ZERO
    }
}

/**
 * 预估风险额度
 * */
fun getEstimatedRiskAmount(
    operateConfig: OperateConfigData,
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {
    // In DividePosition mode the risk amount is the input count alone. Otherwise it adds every
    // same-market position count in both directions, for example input 10 with long 5 and short 3
    // gives 18. Failure returns "", which makes the tier lookup give ZERO.
    return try {
        val inputAmount = operateConfig.inputPsc

        if (publicData.positionMode == PositionMode.DividePosition) {
            BigDecimal(inputAmount).toPlainString()
        } else {
            val readyRemoveList =
                positions.filter {
                    it.coinMarket == publicData.coinMarket
                }
            var totalBuy = BigDecimal.valueOf(0)
            readyRemoveList.forEach {
                totalBuy = totalBuy.add(BigDecimal(it.positionAmount))
            }
            BigDecimal(inputAmount).add(totalBuy).toPlainString()
        }
    } catch (e: Exception) {
        Log.e("calculate", "getEstimatedRiskAmount_error: ${e}")
        ""
    }
}

/**
 * 净持仓
 * */
fun getNetPosition(
    coinMarket: String,
    sellType: BuySellType,
    page: String,
    positions: List<ContractKeepPositionEntity>
): BigDecimal {
    // The net position is long minus short with the page added on the chosen side. Worked example:
    // long 5 and short 3, buying 2 gives 4 and selling 2 gives 0. Any parse failure returns 0.
    return try {
        val readyRemoveList =
            positions.filter {
                it.coinMarket == coinMarket && it.positionDirection == BuySellType.Buy.type
            }

        var totalBuy = BigDecimal.valueOf(0)

        readyRemoveList.forEach {
            totalBuy = totalBuy.add(BigDecimal(it.positionAmount))
        }
        val readyRemoveList2 =
            positions.filter {
                it.coinMarket == coinMarket && it.positionDirection == BuySellType.Sell.type
            }
        var totalSell = BigDecimal.valueOf(0)
        readyRemoveList2.forEach {
            totalSell = totalSell.add(BigDecimal(it.positionAmount))
        }

        if (sellType == BuySellType.Buy) {
            totalBuy.add(BigDecimal(page)).subtract(totalSell)
        } else {
            totalBuy.subtract(totalSell.add(BigDecimal(page)))
        }
    } catch (e: Exception) {
        BigDecimal(0)
    }
}
