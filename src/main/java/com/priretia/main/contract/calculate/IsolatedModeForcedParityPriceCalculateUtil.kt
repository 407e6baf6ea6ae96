/*
 * Estimates the forced liquidation price for an isolated-margin contract order from the order
 * input, the contract's public data and the positions already held. The main function builds a
 * signed numerator, which is the order's opening value minus its estimated margin. It divides that
 * by the signed contract count times face value, times a factor built from the tiered maintenance
 * margin ratio and the taker rate. In divide-position mode only the new order counts, while in the
 * other mode held positions of the same market and direction join the numerator, the margin and
 * the contract count. Helpers return decimal strings and turn any exception into "", so the
 * caller's BigDecimal parse of that value throws and the caller returns "" too.
 */
package com.priretia.main.contract.calculate

import android.util.Log
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.PositionMode
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 输入配置-->预计强平价格
 */
fun getIsolatedModeEstimatedForcedParityPrice(
    operateConfig: OperateConfigData,
    publicData: PublicContractData,
    positions: List<ContractKeepPositionEntity>
): String {
    // Any parse failure, null coinMarket or division by zero (for example a zero page in
    // divide-position mode) lands in the catch and yields "".
    try {
        // The sign goes onto both the values and the contract count, so for a short the numerator
        // and the denominator both turn negative and the quotient comes out positive.
        val direction = when (operateConfig.buySellType) {
            BuySellType.Buy -> BigDecimal(1)
            else -> BigDecimal(-1)
        }

        //预计开仓价值 forecastOpeningValue  使用符号乘 防止做空数值永远为正
        val forecastOpeningValue =
            BigDecimal(getForecastOpeningValue(operateConfig, publicData)).multiply(
                direction
            )

        //预计仓位保证金
        val estimatedPositionMargin =
            BigDecimal(getEstimatedPositionMargin(publicData, operateConfig, positions))

        //预计维持保证金率
        val forecastMaintenanceMarginRatio =
            getIsolateModeForecastMaintenanceMarginRatio(publicData, operateConfig, positions)


        //开仓价值
        val openValue = when (operateConfig.buySellType) {
            // The helpers return the held value unsigned, so it is signed here to match
            // forecastOpeningValue.
            BuySellType.Buy -> BigDecimal(getUpOpeningValue(publicData, positions))
            else -> BigDecimal(getDownOpeningValue(publicData, positions))
        }.multiply(direction)

        //输入配置中的page字段
        val page = BigDecimal(operateConfig.inputPsc)

        //带方向的仓位张数 分仓时 为page;同向持仓时,为page加上同向持仓的张数
        val futurePage = if (publicData.positionMode == PositionMode.DividePosition) {
            // Example: a sell with page 5 gives -5.
            page.multiply(direction)
        } else {
            // Held contracts join the new ones, e.g. a buy of page 5 with 3 held longs gives 8,
            // and a sell of page 5 with 3 held shorts gives -8.
            when (operateConfig.buySellType) {
                BuySellType.Buy -> page.add(
                    BigDecimal(
                        getPositionAmount(BuySellType.Buy, publicData.coinMarket!!, positions)
                    )
                ).multiply(BigDecimal(1))
                else -> page.add(
                    BigDecimal(
                        getPositionAmount(
                            BuySellType.Sell,
                            publicData.coinMarket!!,
                            positions
                        )
                    )
                ).multiply(BigDecimal(-1))
            }
        }

        //分子
        val molecular = if (publicData.positionMode == PositionMode.DividePosition) {
            // The margin is subtracted in both directions, which shrinks a long's positive
            // numerator and makes a short's negative one larger in size, so the long price falls
            // below entry and the short price rises above it.
            forecastOpeningValue.subtract(estimatedPositionMargin)
        } else {
            forecastOpeningValue.add(openValue).subtract(estimatedPositionMargin)
        }

        Log.d(
            "calculate",
            "getIsolatedModeEstimatedForcedParityPrice: coinMarket: ${publicData.coinMarket}," +
                    "forecastOpeningValue: $forecastOpeningValue, " +
                    "estimatedPositionMargin: $estimatedPositionMargin" +
                    "forecastMaintenanceMarginRatio: $forecastMaintenanceMarginRatio, " +
                    "page: $page, futurePage: $futurePage, molecular: $molecular" +
                    "， openValue： $openValue"
        )

        //计算 最后结果
        val result = if (operateConfig.buySellType == BuySellType.Buy) {//做多
            // Long example: value 1000, margin 100, ratio 0.005, taker 0.0005, face value 0.01 and
            // futurePage 5 give 900 / (0.05 × 0.9945) = 900 / 0.049725, about 18099.55, and DOWN
            // truncates toward zero at 8 decimals.
            molecular.divide(
                BigDecimal(publicData.faceValue).multiply(futurePage)
                    .multiply(
                        BigDecimal(1).subtract(forecastMaintenanceMarginRatio)
                            .subtract(BigDecimal(publicData.takerRate))
                    ), 8, RoundingMode.DOWN
            )
        } else {//做空
            // Short example with the same inputs: -1100 / (0.01 × -5 × 1.0055) = 1100 / 0.050275,
            // about 21879.66, because here the ratio and the taker rate are added instead of
            // subtracted.
            molecular.divide(
                BigDecimal(publicData.faceValue).multiply(futurePage)
                    .multiply(
                        BigDecimal(1).add(forecastMaintenanceMarginRatio)
                            .add(BigDecimal(publicData.takerRate))
                    ), 8, RoundingMode.DOWN
            )
        }

        //如果结果 小于0 则返回"--"
        return if (result < BigDecimal.ZERO) {
            "--"
        } else {
            // toPlainString keeps exponent notation out of the returned text.
            result.toPlainString()
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * 返回持仓 张数
 * @param buySellType  买卖方向
 * @param coinMarket  合约品种
 * @return  持仓张数
 */
fun getPositionAmount(
    buySellType: BuySellType, coinMarket: String,
    positions: List<ContractKeepPositionEntity>
): String {
    // Positions match on coinMarket and on positionDirection equal to the direction's type, and
    // with no match the result is "0".
    try {
        return if (buySellType == BuySellType.Buy) {
            //多仓
            val buyPositions = positions.filter { x ->
                return@filter (x.coinMarket == coinMarket) && (x.positionDirection == BuySellType.Buy.type);
            };
            //仓位数量
            var positionAmount = BigDecimal.valueOf(0);
            // One unparsable positionAmount throws, and the whole result becomes "".
            buyPositions.forEach {
                val item = BigDecimal(it.positionAmount)
                positionAmount = positionAmount.add(item)
            }
            return positionAmount.toPlainString();
        } else {//空仓
            val sellPositions = positions.filter { x ->
                return@filter (x.coinMarket == coinMarket) && (x.positionDirection == BuySellType.Sell.type);
            };
            //仓位数量
            var positionAmount = BigDecimal.valueOf(0);
            sellPositions.forEach {
                val item = BigDecimal(it.positionAmount)
                positionAmount = positionAmount.add(item)
            }
            return positionAmount.toPlainString();
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * 预计仓位保证金 = 预计开仓价值(同向持仓时加上同方向开仓价值的绝对值) / 杠杆
 */
fun getEstimatedPositionMargin(
    publicData: PublicContractData,
    operateConfig: OperateConfigData, positions: List<ContractKeepPositionEntity>
): String {
    try {
        //预计开仓价值
        val forecastOpeningValue =
            BigDecimal(getForecastOpeningValue(operateConfig, publicData)).abs()
        //开仓价值
        val openValue = when (operateConfig.buySellType) {
            // Unlike in the main function, the held value stays unsigned here, and only its
            // absolute value is used below.
            BuySellType.Buy -> BigDecimal(getUpOpeningValue(publicData, positions))
            else -> BigDecimal(getDownOpeningValue(publicData, positions))
        }

        Log.d(
            "calculate",
            "getEstimatedPositionMargin: " +
                    "getUpOpeningValue: ${getUpOpeningValue(publicData, positions)}, " +
                    "getDownOpeningValue: ${getDownOpeningValue(publicData, positions)}"
        )

        // Example in the other mode: forecast value 1000, held same-direction value 500 and level
        // 10 give (1000 + 500) / 10 = 150, while divide-position mode gives 1000 / 10 = 100.
        val result = if (publicData.positionMode == PositionMode.DividePosition) {
            //预计仓位保证金 = 预计开仓价值 / 杠杆
            forecastOpeningValue
        } else {
            //预计仓位保证金 = （预计开仓价值 + | 同方向开仓价值 |）/ 杠杆
            forecastOpeningValue.add(openValue.abs())
        }

        val level = publicData.level

        Log.d(
            "calculate",
            "getEstimatedPositionMargin: openValue: $openValue, " +
                    "forecastOpeningValue: $forecastOpeningValue, " +
                    "level: ${level}"
        )

        // A zero level makes this division throw, and the catch then returns "".
        return result.divide(
            BigDecimal(
                publicData!!.level
            ), 8, RoundingMode.DOWN
        ).toPlainString()
    } catch ( e: Exception) {
        return ""
    }
}

/**
 * Sums amount × average price × faceValue over the long positions of publicData.coinMarket, e.g. 3
 * contracts at 20000 with face value 0.01 give 600, and no longs give "0".
 */
fun getUpOpeningValue(publicData: PublicContractData, positions: List<ContractKeepPositionEntity>): String {
    try {
        val result = positions.filter { x ->
            return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Buy.type);
        };

        Log.d("calculate",
            "getUpOpeningValue: $result, publicData: $publicData "
        )
        var openingValue = BigDecimal.valueOf(0);
        val upItem = positions.filter { x ->
            return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Buy.type);
        };
        // Each position is valued at its own average price before the values are added, so mixed
        // entry prices are kept apart.
        upItem.forEach {
            val item = BigDecimal(it.positionAmount)
                .multiply(BigDecimal(it.positionAveragePrice))
                .multiply(BigDecimal(publicData.faceValue))
            openingValue = openingValue.add(item)
        }
        return openingValue.toPlainString();
    } catch (e: Exception) {
        Log.e("calculate", "getOpeningValue_error: $e")
        // Returning "" makes each caller's BigDecimal parse throw, so those callers fail as well.
        return "";
    }
}

/**
 * Works like the long version but over short positions, and it returns the value positive, which
 * leaves the signing to the main function.
 */
fun getDownOpeningValue(publicData: PublicContractData,
                        positions: List<ContractKeepPositionEntity>): String {
    try {
        val result = positions.filter { x ->
            return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Sell.type);
        };
        Log.d("calculate",
            "getDownOpeningValue: $result, publicData: $publicData "
        )
        var openingValue = BigDecimal.valueOf(0);
        val downItem = positions.filter { x ->
            return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Sell.type);
        };
        downItem.forEach {
            val item = BigDecimal(it.positionAmount)
                .multiply(BigDecimal(it.positionAveragePrice))
                .multiply(BigDecimal(publicData.faceValue))
            openingValue = openingValue.add(item)
        }
        return openingValue.toPlainString();
    } catch (e: Exception) {
        Log.e("calculate", "getOpeningValue_error: $e")
        return "";
    }
}

/**
 * 预计维持保证金率
 * 逐仓：
 * 用page值加上同方向持仓张数，找到第一个不小于该值的档位，并取该档位对应的预计维持保证金率；
 * 找不到时取最后一个档位的维持保证金率
 */
fun getIsolateModeForecastMaintenanceMarginRatio(
    publicData: PublicContractData,
    operateConfig: OperateConfigData, positions: List<ContractKeepPositionEntity>
): BigDecimal {
    try {
        val page = operateConfig.inputPsc
        // Sums the held contracts in the order's direction, the same sum getPositionAmount makes,
        // kept here as a BigDecimal.
        val holdAmount = if (operateConfig.buySellType == BuySellType.Buy) {
            //多仓
            val buyPositions = positions.filter { x ->
                return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Buy.type);
            };
            //仓位数量
            var positionAmount = BigDecimal.valueOf(0);
            buyPositions.forEach {
                val item = BigDecimal(it.positionAmount)
                positionAmount = positionAmount.add(item)
            }
            positionAmount
        } else {//空仓
            val sellPositions = positions.filter { x ->
                return@filter (x.coinMarket == publicData.coinMarket) && (x.positionDirection == BuySellType.Sell.type);
            };
            //仓位数量
            var positionAmount = BigDecimal.valueOf(0);
            sellPositions.forEach {
                val item = BigDecimal(it.positionAmount)
                positionAmount = positionAmount.add(item)
            }
            positionAmount
        }

        // The tier lookup uses the total after the order, not page alone.
        val result = BigDecimal(page).add(holdAmount)

        // This is the fallback when no gear reaches the total. It is taken from the highest gear number.
        // An empty stepGear throws here and the catch returns ZERO.
        var rate = publicData.stepGear.sortedWith(compareBy({ it.number })).last().maintenanceMarginRatio

        // 按档位number 升序排列后 找到第一个 number >= page 的 档位 取出对应ratio
        val gearSorted = publicData.stepGear.sortedWith(compareBy({ it.number }))
        // Example: with tiers 100→0.005, 500→0.01 and 1000→0.02, page 50 plus 80 held gives 130,
        // so the first tier at or above it is 500 and the ratio is 0.01; a total of 2000 matches
        // no tier and keeps the fallback 0.02.
        for (gear in gearSorted) {
            // A null tier number counts as 0, which matches only when the total is 0 or less.
            val number = gear.number ?: 0;
            if (BigDecimal(number).compareTo(result) >= 0) {
                rate = gear.maintenanceMarginRatio
                Log.d("isolateCalculate", "rate: $rate")
                break
            }
        }
        // Going through toString keeps the float's short decimal form, so 0.005f becomes 0.005
        // rather than its long binary expansion, and a null ratio becomes 0.
        return BigDecimal((rate ?: 0.0f).toString())
    } catch (e: Exception) {
        // A zero ratio does not stop the main function, which then computes the price with no
        // maintenance margin term.
        return BigDecimal.ZERO
    }
}
