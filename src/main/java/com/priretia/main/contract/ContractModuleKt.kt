/*
 * Top-level helpers for the contract trading screens: preference keys, websocket topic prefixes,
 * per-user settings, cached configuration, and mappers from server integer codes to string
 * resources, colors and formatted text. Per-user settings are read with getManager().getInt and
 * written with set, and the current userId is concatenated into each key. When no user is logged
 * in, Kotlin string concatenation puts the text "null" into the key. Cached lists and objects are
 * written with setSerializableObject and parsed back from getString with Gson. Every getter
 * catches read or parse failures and returns null or a default instead of throwing.
 */
package com.priretia.main.contract

import android.util.Log
import androidx.compose.ui.graphics.Color
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickMillisCache
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.set
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val CONTRACT_CONFIG = "CONTRACT_CONFIG"

const val CONTRACT_TRADE_FEE = "contract_trade_fee"

const val CONTRACT_TAKER_RATE = "contract_taker_rate"

const val DEPTH_TOPIC_START = "alpha-market-depth-contract-"

/**
 * Process-wide mutable list of market-price topics; nothing in this file adds to it or reads from
 * it.
 */
val marketPriceWsTopics = mutableListOf<String>()

const val MARKET_PRICE_TOPIC = "usdt-marked-price-"

const val POSITION_TOPIC = "account-user-usdt-contract-position"

const val ENTRUST_ORDER = "alpha-market-order-contract"

const val PROFIT_LOSS_TOPIC = "alpha-market-order-contract-stop"

const val CONTRACT_OPEN_STATE = "contract_open_state"

const val CONTRACT_CLOSING_ORDER_TYPE = "contract_closing_order_type"

const val CONTRACT_ENTRUST_TYPE = "contract_entrust_type"

const val LEFT_RIGHT_OPERATE_TYPE = "left_right_operate_type"

//仓位模式
const val POSITION_MODE = "position_mode"

const val K_CHART_FLOAT_SITE = "k_chart_float_site"

/**
 * Returns the stored value or 0 when none is stored. It returns null only when the read throws.
 * The key puts the userId first, then "_", unlike the other per-user keys, which append the userId
 * to the constant.
 */
fun getContractOpenState(): Int? {
    return try {
        getManager().getInt(GM.userInfo?.userId + "_" + CONTRACT_OPEN_STATE, 0)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Must build exactly the same key as getContractOpenState, or the stored state is never read back.
 */
fun setContractOpenState(state: Int) {
    set(GM.userInfo?.userId + "_" + CONTRACT_OPEN_STATE, state)
}

/**
 * Reads the JSON list written by setCoinConfigs and indexes it by coinMarket. Returns null when
 * nothing is stored or the JSON does not parse.
 */
fun getContractConfigs(): MutableMap<String, MarketContractsInfo>? {
    val configs = getString(CONTRACT_CONFIG)?.let {
        try {
            Gson().fromJson<MutableList<MarketContractsInfo>>(
                it,
                object : TypeToken<ArrayList<MarketContractsInfo>>() {}.type
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // A null coinMarket is keyed as "". associate keeps the last entry when two entries share a
    // coinMarket.
    return configs?.associate { (it.coinMarket ?: "") to it }?.toMutableMap()
}

fun setCoinConfigs(coins: MutableList<MarketContractsInfo>) {
    setSerializableObject(CONTRACT_CONFIG, coins)
}

/**
 * Same read-and-parse pattern as getContractConfigs, for a single object. Returns null when
 * nothing is stored or parsing fails.
 */
fun getContractTradeFee(): TradeFee? {
    return getString(CONTRACT_TRADE_FEE)?.let {
        try {
            Gson().fromJson<TradeFee>(it, object : TypeToken<TradeFee>() {}.type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}

fun setContractTradeFee(info: TradeFee) {
    setSerializableObject(CONTRACT_TRADE_FEE, info)
}

/**
 * Only codes 1, 2 and 3 are matched explicitly. Any other code, 4 or otherwise, falls to the else
 * branch and yields sell_low.
 */
fun formatOperateTxt(type: Int): Int {
    return when (type) {
        1 -> { //开多
            R.string.buy_high
        }
        2 -> { //平多
            R.string.buy_low
        }
        3 -> { //开空
            R.string.sell_high
        }
        else -> { //平空
            R.string.sell_low
        }
    }
}

/**
 * Branches are tested in order and the first match wins. The literal code 4 is shown as a market
 * order. Any unknown code is shown as a limit order.
 */
fun formatOrderType(priceType: Int): Int {
    return when {
        priceType == OrderPriceType.LimitOrder.type -> OrderPriceType.LimitOrder.resource
        priceType == OrderPriceType.MarketOrder.type || priceType == 4 -> OrderPriceType.MarketOrder.resource
        priceType == OrderPriceType.ForcedReducePositions.type -> OrderPriceType.ForcedReducePositions.resource
        priceType == OrderPriceType.ForcedLiquidation.type -> OrderPriceType.ForcedLiquidation.resource
        priceType == OrderPriceType.ADL.type -> OrderPriceType.ADL.resource
        priceType == OrderPriceType.AdvanceLimit.type -> OrderPriceType.AdvanceLimit.resource
        priceType == OrderPriceType.ProfitLoss.type -> OrderPriceType.ProfitLoss.resource
        priceType == OrderPriceType.ProfitLoss.type -> OrderPriceType.ProfitLoss.resource
        priceType == OrderPriceType.S_AdvanceLimit.type -> OrderPriceType.S_AdvanceLimit.resource
        else -> {
            OrderPriceType.LimitOrder.resource
        }
    }
}

/**
 * Fill ratio dealAmount / entrustAmount at scale 2, rounded up. For example, 1 / 3 gives 0.3333,
 * shown as 0.34. If either amount is not numeric, the result is 0.
 */
fun updateOrderProgress(item: ContractEntrustOrderEntity): Float {
    return if (isNum(item.dealAmount ?: "") && isNum(item.entrustAmount ?: "")) {
        BigDecimal(item.dealAmount).divide(
            BigDecimal(item.entrustAmount),
            2,
            RoundingMode.UP
        ).toFloat()
    } else {
        0f
    }
}

/**
 * 0未成交1已成交
 * 2部分成交
 * 3撤单中
 * 4已撤单（无成交）
 * 5已撤单（部分成交）
 */
fun entrustHistoryOrderState(status: Int?): OrderStatus {
    // Codes 4 and 5, null and any unlisted code all map to Revoked, so the two kinds of
    // cancellation are not told apart here.
    return when (status) {
        0 -> {
            OrderStatus.UnTrade
        }
        1 -> {
            OrderStatus.Deal
        }
        2 -> {
            OrderStatus.PartialDeal
        }
        3 -> {
            OrderStatus.Withdrawing
        }
        else -> {
            OrderStatus.Revoked
        }
    }
}

/**
 * 资金变更记录类型
 * 1划转2已实现盈亏3手续费4资金费用5强制平仓
 6持仓溢仓7佣金8分配奖金9回收奖金10奖金
 11奖金回收
 */
fun fundType(type: Int?): Int {
    // Null and unknown codes return the same resource as code 9.
    return when (type) {
        1 -> {
            FundType.Transfer.resource
        }
        2 -> {
            FundType.RealizedProfitLoss.resource
        }
        3 -> {
            FundType.Fee.resource
        }
        4 -> {
            FundType.AssetFund.resource
        }
        5 -> {
            FundType.Liquidation.resource
        }
        6 -> {
            FundType.OverflowPositions.resource
        }
        7 -> {
            FundType.Commission.resource
        }
        8 -> {
            FundType.DistributeBonus.resource
        }
        9 -> {
            FundType.RecallBonus.resource
        }
        10 -> {
            FundType.Bonus.resource
        }
        11 -> {
            FundType.BonusRecovery.resource
        }
        else -> {
            FundType.RecallBonus.resource
        }
    }
}

/**
 * Only role code 1 is Taker; every other value, including 0, is Maker.
 */
fun getRoleTxt(type: Int): String {
    return if (type == 1) {
        "Taker"
    } else {
        "Maker"
    }
}

/**
 * 开多
 * 平多
 * 开空
 * 平空
 */
fun formatOperateTxt(operateType: OperateType, isBuy: Boolean): Int {
    // The result depends on both the open/close kind and the side. If operateType is neither Open
    // nor Close, the result is empty_txt.
    return when {
        operateType == OperateType.Open && isBuy -> {
            R.string.buy_high
        }
        operateType == OperateType.Open && !isBuy -> {
            R.string.buy_low
        }
        operateType == OperateType.Close && !isBuy -> {
            R.string.sell_high
        }
        operateType == OperateType.Close && isBuy -> {
            R.string.sell_low
        }
        else -> {
            R.string.empty_txt
        }
    }
}


/**
 * Only a status of exactly 1 means a partial close; null and every other value mean close all.
 */
fun formatPositionTypeTxt(status: Int?): Int {
    return if (status == null || status != 1) {
        R.string.close_position_all
    } else {
        R.string.close_position_part
    }

}

/**
 * orderType is checked first. entrustType is consulted only when orderType is neither Limit nor
 * Market. A null AdvanceLimitType type is replaced by -1 before the comparison. Anything unmatched
 * falls back to None's resource.
 */
fun formatOrderEntrustType(orderType: Int, entrustType: Int): Int {
    return when {
        orderType == ContractOrderType.Limit.type -> R.string.limit_price
        orderType == ContractOrderType.Market.type -> R.string.market_price
        entrustType == (AdvanceLimitType.PostOnly.type ?: -1) -> R.string.advance_limit_post_only
        entrustType == (AdvanceLimitType.FOK.type ?: -1) -> R.string.advance_limit_fok
        entrustType == (AdvanceLimitType.IOC.type ?: -1) -> R.string.advance_limit_ioc
        else -> AdvanceLimitType.None.resource
    }
}


/**
 * Buy side uses the up color and sell side the down color, matching the sign colors used below.
 */
fun operateColor(isBuy: Boolean): Color {
    return if (isBuy) {
        upColor
    } else {
        downColor
    }
}

/**
 * Strictly positive values get upColor and strictly negative values get downColor. Zero and
 * non-numeric text get mainTxt. For example, "-0.5" gives downColor.
 */
fun colorChangeWithRate(value: String): Color {
    if (!isNum(value)) {
        return mainTxt
    }
    return if (BigDecimal(value) > BigDecimal("0")) {
        upColor
    } else if (BigDecimal(value) < BigDecimal("0")) {
        downColor
    } else {
        mainTxt
    }
}

/**
 * Same sign test as colorChangeWithRate; only the neutral color differs, subTxt instead of
 * mainTxt.
 */
fun colorChange(value: String): Color {
    if (!isNum(value)) {
        return subTxt
    }
    return if (BigDecimal(value) > BigDecimal("0")) {
        upColor
    } else if (BigDecimal(value) < BigDecimal("0")) {
        downColor
    } else {
        subTxt
    }
}

/**
 * Treats the input as a fraction. For example, "0.123456" × 100 = 12.3456, truncated to 12.34 and
 * then passed through assetAmountFormat before "%" is added. Non-numeric input gives "--%".
 */
fun formatRatio(ratio: String) = if (isNum(ratio)) {
    "${
        assetAmountFormat(
            BigDecimal(ratio).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString()
        )
    }%"
} else {
    "--%"
}

/**
 * The "+" is added only for strictly positive values. Negative values keep the minus sign from
 * toPlainString, so "-0.05" becomes -5.00 before formatting. Zero gets no sign.
 */
fun formatSignRatio(ratio: String) = if (isNum(ratio)) {
    val num = BigDecimal(ratio)
    "${if (num > BigDecimal(0)) "+" else ""}${
        assetAmountFormat(
            BigDecimal(ratio).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString()
        )
    }%"
} else {
    "--%"
}

/**
 * Same sign rule as formatSignRatio, but the value is formatted as is, without scaling or rounding
 * here. Non-numeric input gives "--".
 */
fun formatSignPrice(value: String) = if (isNum(value)) {
    "${if (BigDecimal(value) > BigDecimal(0)) "+" else ""}${assetAmountFormat(value)}"
} else {
    "--"
}

/**
 * Stores the enum ordinal, so reordering LeftRightOperateType changes the meaning of values
 * already saved.
 */
fun switchLeftRightOperate(type: LeftRightOperateType) { //开平切换
    set(LEFT_RIGHT_OPERATE_TYPE + GM.userInfo?.userId, type.ordinal)
}

/**
 * RightOperate's ordinal is returned both when nothing is stored and when the read throws.
 */
fun getLeftRightOperateType(): Int { //获取开平类型
    return try {
        getManager().getInt(LEFT_RIGHT_OPERATE_TYPE + GM.userInfo?.userId, LeftRightOperateType.RightOperate.ordinal)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: LeftRightOperateType.RightOperate.ordinal
}

/**
 * Stores PositionMode.type rather than the ordinal; getPositionMode must compare against type
 * values.
 */
fun switchPositionMode(type: PositionMode) { //持仓切换
    set(POSITION_MODE + GM.userInfo?.userId, type.type)
}

/**
 * ClosePosition.type is the default both for a missing value and for a failed read.
 */
fun getPositionMode(): Int {
    return try {
        getManager().getInt(POSITION_MODE + GM.userInfo?.userId, PositionMode.ClosePosition.type)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: PositionMode.ClosePosition.type
}

/**
 * Stores the ordinal, like switchLeftRightOperate, so the order of the FloatKChartSite constants
 * matters.
 */
fun switchFloatSite(type: FloatKChartSite) {
    set(K_CHART_FLOAT_SITE + GM.userInfo?.userId, type.ordinal)
}

/**
 * BottomFloat's ordinal is returned when nothing is stored or the read throws.
 */
fun getFloatSiteType(): Int {
    return try {
        getManager().getInt(K_CHART_FLOAT_SITE + GM.userInfo?.userId, FloatKChartSite.BottomFloat.ordinal)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: FloatKChartSite.BottomFloat.ordinal
}

/**
 * Debounce: each call overwrites the shared clickMillisCache timestamp, and the coroutine it
 * starts runs action only if more than delayMills has passed since the latest call. With calls at
 * 0 ms and 300 ms and a 500 ms delay, the first coroutine wakes at about 500 ms. It sees only
 * about 200 ms since the second call and skips. action runs on Dispatchers.IO, not the main
 * thread.
 */
fun delayAndReceiver(delayMills: Long = 500, action: (() -> Unit)) {
    clickMillisCache = System.currentTimeMillis()
    GlobalScope.launch(Dispatchers.IO) {
        delay(delayMills)
        if (System.currentTimeMillis() - clickMillisCache > delayMills) { //收尾两次
            action()
        }
    }

}

/**
 * Converts an amount into a slider position as amount / total at scale 2, truncated. For example,
 * 1 / 3 gives 0.33. It returns 0 for empty, non-numeric or zero inputs and for any exception.
 */
fun page2Slider(amount: String, total: String): Float {
    Log.d("page2Slider", "amount: $amount, total: $total")
    if (total.isEmpty()) {
        return 0f
    }

    if (amount.isEmpty()) {
        return 0f
    }

    try {

        if (isNum(amount) && isNum(total)) {
            return if (BigDecimal(total) == BigDecimal("0")) {
                0f
            } else if (BigDecimal(amount) == BigDecimal("0")) {
                0f
            } else {
                BigDecimal(amount).divide(BigDecimal(total), 2, RoundingMode.DOWN).toFloat()
            }
        }
    } catch (_: Exception) {
    }

    return 0f
}

/**
 * Wraps a take-profit/stop-loss position as an order entity so it can be listed with ordinary
 * orders. positionDirection fills both establishType and positionDirection. profitEntrustAmount
 * goes to profitLossAmount. The realEntrust amount and price become the deal fields.
 */
fun profitLoss2Order(item: ProfitLossPosition): ContractEntrustOrderEntity {
    return ContractEntrustOrderEntity(
        coinMarket = item.coinMarket,
        createTime = item.createTime,
        establishType = item.positionDirection,
        positionDirection = item.positionDirection, //买卖方向
        leverTimes = item.leverage,
        orderType = OrderPriceType.ProfitLoss.type,
        priceType = OrderPriceType.ProfitLoss.type, // the rows pick the TP/SL row by priceType
        positionType = item.positionType, // margin mode, as the rows read it
        status = item.status,
        updateTime = item.updateTime,
        id = item.id,
        profitTriggerPriceType = item.profitTriggerPriceType,
        profitEntrustPriceType = item.profitEntrustPriceType,
        profitLossAmount = item.profitEntrustAmount,
        profitTriggerPrice = item.profitTriggerPrice,
        profitEntrustPrice = item.profitEntrustPrice,
        lessTriggerPriceType = item.lessTriggerPriceType,
        lessEntrustPriceType = item.lessEntrustPriceType,
        lessEntrustAmount = item.lessEntrustAmount,
        lessTriggerPrice = item.lessTriggerPrice,
        lessEntrustPrice = item.lessEntrustPrice,
        profitLossDealAmount = item.realEntrustAmount,
        profitLossDealPrice = item.realEntrustPrice,
        profitLossTriggerType = item.triggerType
    )
}

/**
 * Unknown status codes show the Entrust text. Keep the branches in step with
 * profitLossStatusColor, so that text and color agree.
 */
fun formatProfitLossStatus(type: Int): Int {
    return when {
        type == ProfitLossStatus.Entrust.type -> ProfitLossStatus.Entrust.res
        type == ProfitLossStatus.WaitTrigger.type -> ProfitLossStatus.WaitTrigger.res
        type == ProfitLossStatus.HadTriggered.type -> ProfitLossStatus.HadTriggered.res
        type == ProfitLossStatus.EntrustFailed.type -> ProfitLossStatus.EntrustFailed.res
        type == ProfitLossStatus.Revoked.type -> ProfitLossStatus.Revoked.res
        else -> {
            ProfitLossStatus.Entrust.res
        }
    }
}

/**
 * Unknown status codes get the Entrust color, the same fallback as formatProfitLossStatus.
 */
fun profitLossStatusColor(type: Int): Color {
    return when {
        type == ProfitLossStatus.Entrust.type -> ProfitLossStatus.Entrust.color
        type == ProfitLossStatus.WaitTrigger.type -> ProfitLossStatus.WaitTrigger.color
        type == ProfitLossStatus.HadTriggered.type -> ProfitLossStatus.HadTriggered.color
        type == ProfitLossStatus.EntrustFailed.type -> ProfitLossStatus.EntrustFailed.color
        type == ProfitLossStatus.Revoked.type -> ProfitLossStatus.Revoked.color
        else -> {
            ProfitLossStatus.Entrust.color
        }
    }
}


/*//停止条件
* 0： 全部
* 1：平多
* 2：平空
*/
fun formatDepositMode(type: Int?): Int {
    // Returns the resource of the first DepositMode whose type equals the argument. When no
    // constant matches, it returns all_position.
    return DepositMode.values().firstOrNull { it.type == type }?.res ?: R.string.all_position
}


/**
 * Parses the taker rate list stored under CONTRACT_TAKER_RATE. Returns null when nothing is stored
 * or parsing fails.
 */
fun getContractTakerRates(): MutableList<RateLevelInfo>? {
    return getString(CONTRACT_TAKER_RATE)?.let {
        try {
            Gson().fromJson<MutableList<RateLevelInfo>>(
                it,
                object : TypeToken<ArrayList<RateLevelInfo>>() {}.type
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * This overload writes the taker rate list read by getContractTakerRates, not the open state. It
 * is told apart from the Int overload only by its parameter type.
 */
fun setContractOpenState(list: MutableList<RateLevelInfo>) {
    setSerializableObject(CONTRACT_TAKER_RATE, list)
}
