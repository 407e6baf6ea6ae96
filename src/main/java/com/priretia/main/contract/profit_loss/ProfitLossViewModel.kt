/*
 * Holds the state and arithmetic behind a take-profit/stop-loss form for a contract position,
 * exposed as Compose state that the UI reads and writes. initSubscribe starts two stream
 * subscriptions that keep the marked price in marketData and the last price in currentTickerCache
 * current, but only for the coin market already set in currentTickerCache. The conversion helpers
 * turn trigger prices into percentage ranges and back, and profitLossRevenue estimates earnings,
 * with those live prices as the fallback reference. Validation helpers read profitLossSettingData
 * and the selected order-type ids to decide whether submitting is allowed. The request wrappers
 * add, edit, list or cancel orders through ProfitLossService and post server error messages to
 * toastMessageLiveData.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.OrderPriceType
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossPriceType
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.ToastContentEvent
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.marketPriceWsTopics
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.contractTickers
import com.priretia.mvvmhabit.utils.isNum

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.math.RoundingMode

import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ProfitLossViewModel(
    val service: ContractOperateService,
    val marketService: MarketContractService,
    val profitLossService: ProfitLossService,
    val unitManager: IUnitManager,
) : ViewModel() {
    /**
     * Typed as Any because it carries either a string resource id (posted by the validation code)
     * or a server error message (posted by the request error callbacks), always via postValue.
     */
    val toastMessageLiveData = SingleLiveEvent<Any>()
    /**
     * Carries a resource plus format arguments so the toast can show the reference price that the
     * entered value violated.
     */
    val toastMulMessageLiveData = SingleLiveEvent<ToastContentEvent>()
    val hideKeyboardLiveData = SingleLiveEvent<Boolean>()

    /**
     * Its coinMarket is the key that both stream filters and the price-precision lookups match
     * against. The ticker stream replaces only lastPrice, while getCurrentTicker replaces the
     * whole entity.
     */
    var currentTickerCache by mutableStateOf(TickersEntity())

    /**
     * isAddClickable overwrites profitAmount and loseAmount on this entity with the quantities
     * summed from the loaded order list. While it is null, those copies stay null.
     */
    var position by mutableStateOf<ContractKeepPositionEntity?>(null)

    var marketData by mutableStateOf(SignMarketPriceEntity())

    /**
     * Cleared and refilled by profitLossPositions(...) on each successful load. Because it is a
     * snapshot list, composables reading it recompose on change.
     */
    var profitLossPositions: SnapshotStateList<ProfitLossPosition> = mutableStateListOf()

    /**
     * The id of profitPriceType chooses marked price versus last price as the default reference in
     * price2Range, newPrice2Range and range2Price, for both profit and loss conversions.
     */
    var profitPriceType by mutableStateOf(CommonSelectItem(false, ProfitLossPriceType.MarketPrice.type, R.string.sign_price, false))
    var lossPriceType by mutableStateOf(CommonSelectItem(false, ProfitLossPriceType.MarketPrice.type, R.string.sign_price, false))

    /**
     * The ids here match marketTypeSelects: 3 is the limit-order entry and 4 the market-order
     * entry. Validation and revenue logic branch on these ids.
     */
    var lossMarketType by mutableStateOf(CommonSelectItem(false, 4, R.string.market_price, false))
    var profitMarketType by mutableStateOf(CommonSelectItem(false, 4, R.string.market_price, false))

    /**
     * The draft being edited. Add and edit requests send it as it stands, and every validation and
     * revenue helper reads its profit* and less* fields.
     */
    var profitLossSettingData by mutableStateOf(ProfitLossParams())

    /**
     * Evaluated once, on first access, using whatever position holds at that moment. Later changes
     * to position do not refresh it. profitLossRevenue does its own lookup keyed by
     * currentTickerCache instead.
     */
    val config by lazy {
        getContractConfigs()?.get(position?.coinMarket)
    }

    /**
     * Collects the two stream subscriptions. It is cleared both in initSubscribe and in onCleared.
     */
    private val disposables = CompositeDisposable()
    var bottomSheetShowState by mutableIntStateOf(-1)
    var profitTriggerError by mutableStateOf(false)
    var lossTriggerError by mutableStateOf(false)
    var profitAmountError by mutableStateOf(false)
    var lossAmountError by mutableStateOf(false)
    /**
     * Recomputed from the order list by isAddClickable each time profitLossPositions(...) loads
     * successfully.
     */
    var addClickable by mutableStateOf(false)
    /**
     * Sets the direction of every comparison in checkProfitLossInputError: a buy needs profit
     * above and loss below the reference, and a sell needs the reverse.
     */
    var buySellType by mutableStateOf(BuySellType.Buy)

    /**
     * Reference-price options. Their ids are the values compared with profitPriceType.id to choose
     * marked price or last price.
     */
    val priceTypeSelects =
        arrayListOf(
            CommonSelectItem(
                false,
                ProfitLossPriceType.MarketPrice.type,
                R.string.sign_price,
                false
            ),
            CommonSelectItem(false, ProfitLossPriceType.LastPrice.type, R.string.new_price, false),
        )

    /**
     * Order-type options. Ids 3 and 4 are the only values the input checks accept as filled-in
     * types.
     */
    val marketTypeSelects =
        arrayListOf(
            CommonSelectItem(
                false,
                3,
                OrderPriceType.LimitOrder.resource,
                false
            ),
            CommonSelectItem(false, 4, OrderPriceType.MarketOrder.resource, false),
        )

    /**
     * Clearing first makes a repeated call replace the existing subscriptions rather than stack a
     * second set writing the same state.
     */
    fun initSubscribe() {
        disposables.clear()
        initIndexPrice()
        initMarketData()
    }

    /**
     * Disposing here stops the stream callbacks from writing state after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Picks the price to show for one side. A limit order uses the entrust text, falling back to
     * the marked price when that text is empty. Otherwise it uses the stored trigger price for
     * that side when it is non-empty, and the ticker's last price when not. The result can be null
     * when the chosen price is null.
     */
    fun priceSwitch(
        type: ProfitLossType,
        editProfitLoss: ProfitLossParams?,
        entrustPriceTxt: String,
        isLimitOrderType: Boolean
    ): String? {
        return if (type == ProfitLossType.ProfitType) {
            if (isLimitOrderType) entrustPriceTxt.ifEmpty { marketData.markedPrice } else if ((editProfitLoss?.profitTriggerPrice?.length ?: 0) > 0) editProfitLoss?.profitTriggerPrice?.ifEmpty { marketData.markedPrice } else currentTickerCache.lastPrice
        } else {
            if (isLimitOrderType) entrustPriceTxt.ifEmpty { marketData.markedPrice } else if ((editProfitLoss?.lessTriggerPrice?.length ?: 0) > 0) editProfitLoss?.lessTriggerPrice?.ifEmpty { marketData.markedPrice } else currentTickerCache.lastPrice
        }
    }

    /**
     * Expresses a trigger price as a percent distance from the reference, signed so that a move in
     * the order's favour is positive. The ratio is truncated to 4 decimals before multiplying by
     * 100, so the percent keeps at most 2 decimals. Example (buy, profit): trigger 110, reference
     * 100 gives 10 / 100 = 0.1000, times 100 = 10.0000, returned as "10". Any non-numeric operand
     * returns "".
     */
    fun price2Range(
        triggerPrice: String,
        comparePrice: String? = null,
        type: ProfitLossType,
        bsType: BuySellType
    ): String {
        // An explicit comparePrice wins. Otherwise the reference is the marked price or the last
        // price, per profitPriceType. orEmpty turns a missing price into "", which fails isNum, so
        // the result is "".
        val compare =
            comparePrice ?: if (profitPriceType.id == ProfitLossPriceType.MarketPrice.type) marketData.markedPrice.orEmpty() else currentTickerCache.lastPrice.orEmpty()

        return when (type) {
            ProfitLossType.ProfitType -> {
                if (compare.isNum() && triggerPrice.isNum()) {
                    if (bsType == BuySellType.Buy) {
                        // A sell mirrors the buy formula. Example (sell, profit): reference 100,
                        // trigger 90 gives (100 − 90) / 100 = 0.1, returned as "10".
                        BigDecimal(triggerPrice).subtract(BigDecimal(compare)).divide(BigDecimal(compare), 4, RoundingMode.DOWN).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
                    } else {
                        BigDecimal(compare).subtract(BigDecimal(triggerPrice)).divide(BigDecimal(compare), 4, RoundingMode.DOWN).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
                    }
                } else {
                    ""
                }
            }

            ProfitLossType.LossType -> {
                if (compare.isNum() && triggerPrice.isNum()) {
                    if (bsType == BuySellType.Buy) {
                        // For a loss the signs swap. Example (buy): reference 100, trigger 95
                        // gives 5 / 100 = 0.05, returned as "5", the percent lost.
                        BigDecimal(compare).subtract(BigDecimal(triggerPrice)).divide(BigDecimal(compare), 4, RoundingMode.DOWN).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
                    } else {
                        BigDecimal(triggerPrice).subtract(BigDecimal(compare)).divide(BigDecimal(compare), 4, RoundingMode.DOWN).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
                    }
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Signed percent change of the trigger from the open price, with no buy/sell mirroring.
     * Example: open 200, trigger 190 gives −10 / 200 = −0.0500, returned as "-5".
     */
    fun newPrice2Range(triggerPrice: String, openPrice: String? = null): String {
        val compare =
            openPrice ?: if (profitPriceType.id == ProfitLossPriceType.MarketPrice.type) marketData.markedPrice.orEmpty() else currentTickerCache.lastPrice.orEmpty()

        return if (compare.isNum() && triggerPrice.isNum()) BigDecimal(triggerPrice).subtract(
            BigDecimal(compare)
        ).divide(BigDecimal(compare), 4, RoundingMode.DOWN).multiply(
            BigDecimal(100)
        ).stripTrailingZeros().toPlainString() else ""
    }

    /**
     * True when both sides are valid, or one side is valid and the other is completely empty. A
     * half-filled side blocks submission, and two empty sides also give false.
     */
    fun clickEnable(): Boolean {
        return (profitCheckInput() && lossCheckInput()) || (profitCheckInput() && lossAllEmpty()) || (profitAllEmpty() && lossCheckInput())
    }

    /**
     * Fetches the ticker for the cached market, sending "" when no market is set. On success the
     * whole cache is replaced; errors are ignored and leave the old cache.
     */
    fun getCurrentTicker() {
        request(
            { service.contractTicker(currentTickerCache.coinMarket ?: "") },
            { if (it != null) currentTickerCache = it },
            { _, _ -> }
        )
    }

    /**
     * Type 3 needs an entrust price, a trigger price and a positive amount. Type 4 needs only the
     * trigger price and a positive amount. Any other id fails.
     */
    private fun profitCheckInput(): Boolean {
        Log.d("profitCheckInput", "profitMarketType.id: ${profitMarketType.id}, profitLossSettingData.profitEntrustPrice: ${profitLossSettingData.profitEntrustPrice}, checkProfitAmount: ${checkProfitAmount()}, profitLossSettingData.profitTriggerPrice: ${profitLossSettingData.profitTriggerPrice}")

        return if (profitMarketType.id == 3 && !profitLossSettingData.profitEntrustPrice.isNullOrEmpty() && checkProfitAmount() && !profitLossSettingData.profitTriggerPrice.isNullOrEmpty()) {
            true
        } else {
            profitMarketType.id == 4 && checkProfitAmount() && !profitLossSettingData.profitTriggerPrice.isNullOrEmpty()
        }
    }

    /**
     * Id 1 always counts as empty. Type 3 is empty only when entrust price, amount and trigger are
     * all blank. Type 4 ignores the entrust price because the market type never uses it. Any other
     * id is not empty.
     */
    private fun profitAllEmpty(): Boolean {
        return if (profitMarketType.id == 1) {
            true
        } else if (profitMarketType.id == 3 && ((profitLossSettingData.profitEntrustPrice == null || profitLossSettingData.profitEntrustPrice.isNullOrEmpty()) && (profitLossSettingData.profitEntrustAmount == null || profitLossSettingData.profitEntrustAmount.isNullOrEmpty()) && (profitLossSettingData.profitTriggerPrice == null || profitLossSettingData.profitTriggerPrice.isNullOrEmpty()))) {
            true
        } else {
            profitMarketType.id == 4 && (profitLossSettingData.profitEntrustAmount == null || profitLossSettingData.profitEntrustAmount.isNullOrEmpty()) && (profitLossSettingData.profitTriggerPrice == null || profitLossSettingData.profitTriggerPrice.isNullOrEmpty())
        }
    }

    /**
     * Same emptiness rule as profitAllEmpty, applied to the loss-side less* fields and
     * lossMarketType.
     */
    private fun lossAllEmpty(): Boolean {

        Log.d("profitCheckInput", "lossMarketType.id: ${lossMarketType.id}, profitLossSettingData.lessEntrustPrice: ${profitLossSettingData.lessEntrustPrice}, lessEntrustAmount: ${profitLossSettingData.lessEntrustAmount}, profitLossSettingData.lessTriggerPrice: ${profitLossSettingData.lessTriggerPrice}")

        return if (lossMarketType.id == 1) {
            true
        } else if (lossMarketType.id == 3 && ((profitLossSettingData.lessEntrustPrice == null || profitLossSettingData.lessEntrustPrice.isNullOrEmpty()) && (profitLossSettingData.lessEntrustAmount == null || profitLossSettingData.lessEntrustAmount.isNullOrEmpty()) && (profitLossSettingData.lessTriggerPrice == null || profitLossSettingData.lessTriggerPrice.isNullOrEmpty()))) {
            true
        } else {
            lossMarketType.id == 4 && (profitLossSettingData.lessEntrustAmount == null || profitLossSettingData.lessEntrustAmount.isNullOrEmpty()) && (profitLossSettingData.lessTriggerPrice == null || profitLossSettingData.lessTriggerPrice.isNullOrEmpty())
        }
    }

    /**
     * Loss-side counterpart of profitCheckInput, using the less* fields and checkLossAmount.
     */
    private fun lossCheckInput(): Boolean {
        return if (lossMarketType.id == 3 && !profitLossSettingData.lessEntrustPrice.isNullOrEmpty() && checkLossAmount() && !profitLossSettingData.lessTriggerPrice.isNullOrEmpty()) {
            true
        } else {
            lossMarketType.id == 4 && checkLossAmount() && !profitLossSettingData.lessTriggerPrice.isNullOrEmpty()
        }
    }

    /**
     * The isNum check runs first so BigDecimal never sees unparsable text. "0" fails because only
     * values greater than zero pass.
     */
    private fun checkProfitAmount(): Boolean {
        return profitLossSettingData.profitEntrustAmount.orEmpty()
            .isNum() && BigDecimal(profitLossSettingData.profitEntrustAmount).compareTo(
            BigDecimal(0)
        ) > 0
    }

    private fun checkLossAmount(): Boolean {
        return profitLossSettingData.lessEntrustAmount.orEmpty()
            .isNum() && BigDecimal(profitLossSettingData.lessEntrustAmount).compareTo(
            BigDecimal(0)
        ) > 0
    }

    /**
     * Same shape as profitCheckInput but without any amount requirement; it is used only by
     * clickEnableOpenPosition.
     */
    private fun profitCheckInputByOpen(): Boolean {
        return if (profitMarketType.id == 3 && !profitLossSettingData.profitEntrustPrice.isNullOrEmpty() && !profitLossSettingData.profitTriggerPrice.isNullOrEmpty()) {
            true
        } else {
            profitMarketType.id == 4 && !profitLossSettingData.profitTriggerPrice.isNullOrEmpty()
        }
    }

    private fun lossCheckInputByOpen(): Boolean {
        return if (lossMarketType.id == 3 && !profitLossSettingData.lessEntrustPrice.isNullOrEmpty() && !profitLossSettingData.lessTriggerPrice.isNullOrEmpty()) {
            true
        } else {
            lossMarketType.id == 4 && !profitLossSettingData.lessTriggerPrice.isNullOrEmpty()
        }
    }

    /**
     * The three alternatives together reduce to "at least one side valid". Unlike clickEnable, a
     * half-filled other side does not block here.
     */
    fun clickEnableOpenPosition(): Boolean {
        return (profitCheckInputByOpen() && lossCheckInputByOpen()) || (profitCheckInputByOpen() && !lossCheckInputByOpen()) || (!profitCheckInputByOpen() && lossCheckInputByOpen())
    }


    /**
     * Inverse of price2Range: turns a percent range back into a price, truncated to the market's
     * price precision. Example (buy, profit): range 10, reference 100, precision 2 gives 10 × 0.01
     * × 100 + 100 = 110, returned as "110.00"; a sell gives 100 − 10 = "90.00". Here bsType is
     * compared with BuySellType.Buy.type as a plain Int.
     */
    fun range2Price(
        range: String,
        comparePrice: String? = null,
        type: ProfitLossType,
        bsType: Int,
    ): String {
        // Precision comes from the global ticker list entry matching the cached market. It
        // defaults to 2 when there is no match or no precision.
        val pricePrecision =
            contractTickers?.find { it?.coinMarket == currentTickerCache.coinMarket }?.pricePrecision
                ?: 2
        val compare =
            comparePrice ?: if (profitPriceType.id == ProfitLossPriceType.MarketPrice.type) marketData.markedPrice.orEmpty() else currentTickerCache.lastPrice.orEmpty()

        return when (type) {
            ProfitLossType.ProfitType -> {
                if (compare.isNum() && range.isNum()) {
                    if (bsType == BuySellType.Buy.type) {
                        BigDecimal(range).multiply(
                            BigDecimal("0.01")
                        ).multiply(BigDecimal(compare)).add(BigDecimal(compare))
                            .setScale(pricePrecision, RoundingMode.DOWN).toPlainString()
                    } else {
                        // For a sell, profit lies below the reference, so the offset is
                        // subtracted. setScale with DOWN truncates any extra digits rather than
                        // rounding.
                        BigDecimal(compare).subtract(
                            BigDecimal(range).multiply(BigDecimal("0.01")).multiply(
                                BigDecimal(compare)
                            )
                        ).setScale(pricePrecision, RoundingMode.DOWN).toPlainString()
                    }
                } else {
                    ""
                }
            }

            ProfitLossType.LossType -> {
                if (compare.isNum() && range.isNum()) {
                    if (bsType == BuySellType.Buy.type) {
                        // For a buy loss the offset is subtracted from the reference. For a sell
                        // loss it is added.
                        BigDecimal(compare).subtract(
                            BigDecimal(range).multiply(BigDecimal("0.01")).multiply(
                                BigDecimal(compare)
                            )
                        ).setScale(pricePrecision, RoundingMode.DOWN).toPlainString()
                    } else {
                        BigDecimal(range).multiply(BigDecimal("0.01")).multiply(
                            BigDecimal(compare)
                        ).add(BigDecimal(compare)).setScale(pricePrecision, RoundingMode.DOWN)
                            .toPlainString()
                    }
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Price from a signed percent relative to openPrice only, with no fallback reference, so a
     * null openPrice returns "". Example: open 200, range −5 gives 200 × (−0.05 + 1) = 190,
     * returned as "190.00" at precision 2. Dividing by 100 always terminates, so the unscaled
     * divide cannot fail on a repeating decimal.
     */
    fun newRange2Price(
        range: String,
        openPrice: String? = null,
    ): String {
        val pricePrecision =
            contractTickers?.find { it?.coinMarket == currentTickerCache.coinMarket }?.pricePrecision
                ?: 2
        val compare = openPrice.orEmpty()

        return if (compare.isNum() && range.isNum()) {
            BigDecimal(compare).multiply(
                BigDecimal(range).divide(BigDecimal(100)).plus(BigDecimal(1))
            ).setScale(pricePrecision, RoundingMode.DOWN).toPlainString()
        } else {
            ""
        }
    }

    /**
     * Estimated earnings: amount × faceValue × price gap, truncated to 2 decimals. When direction
     * is 1 the gap is order price minus reference; otherwise it is reference minus order price.
     * Example: amount 2, faceValue 0.01, trigger 110, reference 100, direction 1 gives 2 × 0.01 ×
     * 10 = 0.20, returned as "0.20". Any non-numeric operand, including a missing config, returns
     * "--".
     */
    fun profitLossRevenue(
        type: ProfitLossType,
        direction: Int,
        inputAmount: String? = null,
        inputPrice: String? = null,
    ): String {
        // Looked up on every call using the cached ticker's market, so it follows changes to
        // currentTickerCache, unlike the lazy config field.
        val config = getContractConfigs()?.get(currentTickerCache.coinMarket)
        // The reference price is inputPrice when given, else the live marked price.
        val lastPrice = inputPrice ?: marketData.markedPrice.orEmpty()

        return when (type) {
            ProfitLossType.ProfitType -> {
                // The trigger price is the order price for type 4; every other id uses the entrust
                // price.
                val market =
                    if (profitMarketType.id == 4) profitLossSettingData.profitTriggerPrice.orEmpty() else profitLossSettingData.profitEntrustPrice.orEmpty()
                Log.d(
                    "profitLossRevenue",
                    "comparePrice: $market, inputPrice: $inputPrice, inputAmount: $inputAmount"
                )

                // A passed inputAmount overrides the stored amount, both in this check and in the
                // arithmetic below.
                if (market.isNum() && (inputAmount ?: profitLossSettingData.profitEntrustAmount.orEmpty()).isNum() && config?.faceValue.orEmpty()
                        .isNum() && lastPrice.isNum()
                ) {
                    if (direction == 1) {
                        BigDecimal(inputAmount ?: profitLossSettingData.profitEntrustAmount.orEmpty()).multiply(
                            BigDecimal(config?.faceValue)
                        ).multiply(BigDecimal(market).subtract(BigDecimal(lastPrice)))
                            .setScale(2, RoundingMode.DOWN).toPlainString()
                    } else {
                        BigDecimal(inputAmount ?: profitLossSettingData.profitEntrustAmount.orEmpty()).multiply(
                            BigDecimal(config?.faceValue)
                        ).multiply(BigDecimal(lastPrice).subtract(BigDecimal(market)))
                            .setScale(2, RoundingMode.DOWN).toPlainString()
                    }
                } else {
                    "--"
                }
            }

            ProfitLossType.LossType -> {
                // Same price choice as the profit side, applied to the loss-side fields.
                val market =
                    if (lossMarketType.id == 4) profitLossSettingData.lessTriggerPrice.orEmpty() else profitLossSettingData.lessEntrustPrice.orEmpty()

                if (market.isNum() && (inputAmount ?: profitLossSettingData.lessEntrustAmount.orEmpty()).isNum() && config?.faceValue.orEmpty()
                        .isNum() && lastPrice.isNum()
                ) {
                    if (direction == 1) {
                        BigDecimal(inputAmount ?: profitLossSettingData.lessEntrustAmount.orEmpty()).multiply(
                            BigDecimal(config?.faceValue)
                        ).multiply(BigDecimal(market).subtract(BigDecimal(lastPrice)))
                            .setScale(2, RoundingMode.DOWN).toPlainString()
                    } else {
                        BigDecimal(inputAmount ?: profitLossSettingData.lessEntrustAmount.orEmpty()).multiply(
                            BigDecimal(config?.faceValue)
                        ).multiply(BigDecimal(lastPrice).subtract(BigDecimal(market)))
                            .setScale(2, RoundingMode.DOWN).toPlainString()
                    }
                } else {
                    "--"
                }
            }
        }
    }

    fun newProfitLossRevenue(
        direction: Int,
        openPrice: String? = null,
        triggerPrice: String? = null,
    ) {
    }

    /**
     * Starts the marked-price feed, then copies only markedPrice, coinMarket and indexPrice from
     * matching events, leaving the other fields of marketData unchanged. Events for other markets
     * are dropped.
     */
    private fun initIndexPrice() {
        service.initIndexPrice()
        disposables.add(
            service.getMarketPriceObservable().subscribeIO {
                if (currentTickerCache.coinMarket == it.coinMarket) {
                    marketData = marketData.copy(
                        markedPrice = it.markedPrice,
                        coinMarket = it.coinMarket,
                        indexPrice = it.indexPrice
                    )
                }
            }
        )
    }

    /**
     * Only lastPrice is taken from the ticker stream, and only for the cached market. The rest of
     * the cached ticker keeps whatever getCurrentTicker last stored.
     */
    private fun initMarketData() {
        marketService.initTicker()
        disposables.add(
            marketService.getContractTickersObservable().subscribeIO { ticker ->
                if (ticker.coinMarket == currentTickerCache.coinMarket) {
                    currentTickerCache = currentTickerCache.copy(lastPrice = ticker.lastPrice)
                }
            }
        )
    }

    /**
     * Loads a marked-price snapshot over HTTP, then subscribes to the websocket topic for the
     * market unless the shared marketPriceWsTopics list already covers it. Recording the topic
     * before sending makes later calls for the same market return early.
     */
    fun initMarketPriceWs(coinMarket: String) {
        request(
            { service.getMarketPrice(coinMarket) },
            { if (it != null) marketData = it },
        )

        // Any recorded topic that contains the lowercase market name counts as already subscribed.
        if (marketPriceWsTopics.find { it.contains(coinMarket.lowercase()) }?.isNotEmpty() == true) {
            return
        }

        val sub = "usdt-marked-price-${coinMarket.lowercase()}"
        marketPriceWsTopics.add(sub)
        WsManagerHelper.sendContractMessage(WsSbTpEntity(sub, true))
    }

    /**
     * Submits the current draft for the position. onComplete runs only on success, and on error
     * the server message is posted as a toast.
     */
    fun addProfitLossToPosition(positionId: String, coinMarket: String, onComplete: () -> Unit) {
        request(
            { profitLossService.contractAddProfitLossPosition(positionId, coinMarket, profitLossSettingData) },
            { onComplete.invoke() },
            { code, message ->
                toastMessageLiveData.postValue(message)
                Log.d("ProfitLossToPosition", "Add_onError, code: $code, message: $message")
            }
        )
    }

    /**
     * Sends the current draft as an update to the order with this id. Success and error handling
     * are the same as for add.
     */
    fun editProfitLossToPosition(id: String, onComplete: () -> Unit) {
        request(
            { profitLossService.updateProfitLossPosition(id, profitLossSettingData) },
            { onComplete.invoke() },
            { code, message ->
                toastMessageLiveData.postValue(message)
                Log.d("ProfitLossToPosition", "Edit_onError, code: $code, message: $message")
            }
        )
    }

    /**
     * Replaces the shown list with the server result, so a null result leaves it empty. A failed
     * request is ignored and keeps the previous list and addClickable.
     */
    fun profitLossPositions(positionId: String, coinMarket: String, status: Array<String>) {
        request(
            { profitLossService.profitLossPositions(positionId, coinMarket, status) },
            {
                Log.d("profitLossPositions", "onComplete: $it")
                profitLossPositions.clear()
                if (it != null) {
                    profitLossPositions.addAll(it)
                }

                // Runs after the list is replaced so the sums reflect the new orders.
                addClickable = isAddClickable()
            },
            { _, _ -> }
        )
    }

    // Sums the entrusted profit and loss amounts into the position; adding stays possible while either sum is below the position amount.
    private fun isAddClickable(): Boolean {
        // Starting from zero means an empty list also resets the position's profit and loss
        // amounts to 0.
        var profitQuantity = BigDecimal(0)
        var lossQuantity = BigDecimal(0)

        if (profitLossPositions.isEmpty()) {
            position = position?.copy(
                profitAmount = profitQuantity.toInt(),
                loseAmount = lossQuantity.toInt()
            )

            return true
        }

        // Amounts that fail isNum are skipped rather than counted as zero or raising an error.
        profitLossPositions.forEach {
            val profit = it.profitEntrustAmount.orEmpty()
            if (profit.isNum()) {
                profitQuantity += BigDecimal(profit)
            }
            val loss = it.lessEntrustAmount.orEmpty()
            if (loss.isNum()) {
                lossQuantity += BigDecimal(loss)
            }
        }

        // toInt drops any fractional part of the sums.
        position = position?.copy(profitAmount = profitQuantity.toInt(), loseAmount = lossQuantity.toInt())

        // Example: positionAmount 10, profit sum 10, loss sum 4 gives 10 > 10 false but 10 > 4
        // true, so adding stays enabled. A non-numeric positionAmount gives false.
        return position?.positionAmount.orEmpty().isNum() && (BigDecimal(position?.positionAmount).compareTo(profitQuantity) > 0 || BigDecimal(position?.positionAmount ?: "").compareTo(lossQuantity) > 0)
    }

    /**
     * The arguments go to the service as positionId, id, then null. onComplete runs only on
     * success, and failures post the server message.
     */
    fun revoke(id: String?, positionId: String?, onComplete: () -> Unit) {
        request(
            { profitLossService.cancelProfitLossPosition(positionId, id, null) },
            { onComplete.invoke() },
            { code, message ->
                toastMessageLiveData.postValue(message)
            }
        )
    }

    /**
     * Returns false after posting a toast when value falls on the wrong side of the reference
     * price, and true when it passes or there is nothing to compare against. A non-numeric value
     * returns false with no toast. Limit and AdvanceLimit orders compare against the entered order
     * price; other types compare against the opposite best book price, falling back to the marked
     * price only when that book entry is null.
     */
    fun checkProfitLossInputError(value: String, type: ProfitLossType, setting: BookingCurrentSetting?): Boolean {
        if (!value.isNum()) {
            return false
        }

        // With a null setting both comparisons are false, so the market-style branch below runs
        // with every book entry treated as null.
        if (setting?.orderType == ContractOrderType.Limit.ordinal || setting?.orderType == ContractOrderType.AdvanceLimit.ordinal) {
            // Without a numeric order price there is nothing to compare against yet.
            if (!setting.inputPrice.orEmpty().isNum()) {
                return true
            }
            if (type == ProfitLossType.ProfitType) {
                if (buySellType == BuySellType.Buy) {
                    // A buy's take-profit must be strictly above the order price. Example: order
                    // price 100 rejects 100 and accepts 100.5.
                    if (BigDecimal(value).compareTo(BigDecimal(setting.inputPrice)) <= 0) {
                        toastMulMessageLiveData.postValue(
                            ToastContentEvent(R.string.stop_profit_price_must_bigger, arrayOf(setting.inputPrice ?: ""))
                        )
                        return false
                    }
                } else {
                    // A sell's take-profit must be strictly below the order price.
                    if (BigDecimal(value).compareTo(BigDecimal(setting.inputPrice)) >= 0) {
                        toastMulMessageLiveData.postValue(
                            ToastContentEvent(R.string.stop_profit_price_must_less, arrayOf(setting.inputPrice ?: ""))
                        )
                        return false
                    }

                    // Zero is below any positive order price, so it passes the previous check and
                    // is caught here.
                    if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                        toastMessageLiveData.postValue(R.string.stop_profit_price_is_empty)
                        return false
                    }
                }
            } else {
                if (buySellType == BuySellType.Buy) {
                    // A buy's stop-loss must be strictly below the order price. Zero is then
                    // rejected by the next check.
                    if (BigDecimal(value).compareTo(BigDecimal(setting.inputPrice)) >= 0) {
                        toastMulMessageLiveData.postValue(
                            ToastContentEvent(R.string.stop_loss_price_must_less, arrayOf(setting.inputPrice ?: ""))
                        )
                        return false
                    }

                    if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                        toastMessageLiveData.postValue(R.string.stop_loss_price_is_empty)
                        return false
                    }
                } else {
                    // A sell's stop-loss must be strictly above the order price.
                    if (BigDecimal(value).compareTo(BigDecimal(setting.inputPrice)) <= 0) {
                        toastMulMessageLiveData.postValue(
                            ToastContentEvent(R.string.stop_loss_price_must_bigger, arrayOf(setting.inputPrice ?: ""))
                        )
                        return false
                    }
                }
            }
        } else {
            if (type == ProfitLossType.ProfitType) {
                if (buySellType == BuySellType.Buy) {
                    // A buy is compared with the sellOne trust price.
                    if (setting?.sellOne?.trustPrice.orEmpty().isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(setting?.sellOne?.trustPrice.orEmpty())) <= 0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(R.string.stop_profit_price_must_bigger, arrayOf(setting?.sellOne?.trustPrice.orEmpty()))
                            )
                            return false
                        }
                    } else if (setting?.sellOne == null) {
                        if (marketData.markedPrice.orEmpty().isNum()) {
                            if (BigDecimal(value).compareTo(BigDecimal(marketData.markedPrice.orEmpty())) <= 0) {
                                toastMulMessageLiveData.postValue(
                                    ToastContentEvent(R.string.stop_profit_price_must_bigger, arrayOf(marketData.markedPrice.orEmpty()))
                                )
                                return false
                            }
                        }
                    }
                } else {
                    // A sell is compared with the buyOne trust price, and the take-profit must lie
                    // below it.
                    if (setting?.buyOne?.trustPrice.orEmpty().isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(setting?.buyOne?.trustPrice.orEmpty())) >= 0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(R.string.stop_profit_price_must_less, arrayOf(setting?.buyOne?.trustPrice.orEmpty()))
                            )
                            return false
                        }

                        // Zero passes the below-reference check above, so it is caught separately.
                        if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                            toastMessageLiveData.postValue(R.string.stop_profit_price_is_empty)
                            return false
                        }
                    } else if (setting?.buyOne == null) {
                        if (marketData.markedPrice.orEmpty().isNum()) {
                            if (BigDecimal(value).compareTo(BigDecimal(marketData.markedPrice.orEmpty())) >= 0) {
                                toastMulMessageLiveData.postValue(
                                    ToastContentEvent(R.string.stop_profit_price_must_less, arrayOf(marketData.markedPrice.orEmpty()))
                                )
                                return false
                            }
                        }
                    }
                }
            } else {
                // A buy's stop-loss must lie below the sellOne price, or below the marked price
                // when sellOne is null.
                if (buySellType == BuySellType.Buy) {
                    if (setting?.sellOne?.trustPrice.orEmpty().isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(setting?.sellOne?.trustPrice.orEmpty())) >= 0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(R.string.stop_loss_price_must_less, arrayOf(setting?.sellOne?.trustPrice.orEmpty()))
                            )
                            return false
                        }

                        if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                            toastMessageLiveData.postValue(R.string.stop_loss_price_is_empty)
                            return false
                        }
                    } else if (setting?.sellOne == null) {
                        if (marketData.markedPrice.orEmpty().isNum()) {
                            if (BigDecimal(value).compareTo(BigDecimal(marketData.markedPrice)) >= 0) {
                                toastMulMessageLiveData.postValue(
                                    ToastContentEvent(R.string.stop_loss_price_must_less, arrayOf(marketData.markedPrice.orEmpty()))
                                )
                                return false
                            }

                            if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                                toastMessageLiveData.postValue(R.string.stop_loss_price_is_empty)
                                return false
                            }
                        }
                    }
                } else {
                    // A sell's stop-loss must lie above the buyOne price, or above the marked
                    // price when buyOne is null.
                    if (setting?.buyOne?.trustPrice.orEmpty().isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(setting?.buyOne?.trustPrice.orEmpty())) <= 0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(R.string.stop_loss_price_must_bigger, arrayOf(setting?.buyOne?.trustPrice.orEmpty()))
                            )
                            return false
                        }
                    } else if (setting?.buyOne == null) {
                        if (marketData.markedPrice.orEmpty().isNum()) {
                            if (BigDecimal(value).compareTo(BigDecimal(marketData.markedPrice)) <= 0) {
                                toastMulMessageLiveData.postValue(
                                    ToastContentEvent(R.string.stop_loss_price_must_bigger, arrayOf(marketData.markedPrice.orEmpty()))
                                )
                                return false
                            }
                        }
                    }
                }
            }
        }

        // Reached when every applicable check passed or no numeric reference price was available.
        return true
    }
}
