/*
 * Keeps app-wide market state for spot and contract markets in StateFlows and fills it from two
 * sources: service requests, and MARKET-topic websocket messages once initMarketWsMsg has started
 * collecting. Request callbacks and websocket updates pass entities to helpers keyed by
 * coinMarket; a '/' in the name sends the entity to the spot helpers, otherwise to the contract
 * helpers. The init flags turn true only after a non-null response has been handed to the matching
 * init helper. The set in visibilityMarketsFlow, set through updateData, is passed to parseMarket
 * for each message. sortDataList and getTickersByRank are pure list transforms for the UI.
 */
package com.priretia.main.markets

import android.annotation.SuppressLint
import android.util.Log
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.SortType
import com.galvavex.common.viewmodel.request
import com.priretia.main.contract.MarketListType
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.game.store.wsmanager.WsTopic
import com.priretia.mvvmhabit.game.store.wsmanager.parseMarket
import com.priretia.mvvmhabit.utils.toBigDecimalSafe
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object MarketInfoManager {
    private val service: MarketContractService = MarketContractService()

    private val _spotTicker = MutableStateFlow<TickersEntity?>(null)
    val spotTicker: StateFlow<TickersEntity?> = _spotTicker
    private val _contractTicker = MutableStateFlow<TickersEntity?>(null)
    val contractTicker: StateFlow<TickersEntity?> = _contractTicker

    private val _selfSpotItem = MutableStateFlow<TickersEntity?>(null)
    val selfSpotItem: StateFlow<TickersEntity?> = _selfSpotItem
    private val _selfContractItem = MutableStateFlow<TickersEntity?>(null)
    val selfContractItem: StateFlow<TickersEntity?> = _selfContractItem

    private val _initSpotData = MutableStateFlow<Boolean>(false)
    val initSpotData: StateFlow<Boolean> = _initSpotData
    private val _initContractData = MutableStateFlow<Boolean>(false)
    val initContractData: StateFlow<Boolean> = _initContractData

    /**
     * Starts empty; parseMarket receives whatever set is current when each websocket message
     * arrives.
     */
    private val _visibilityMarketsFlow = MutableStateFlow<Set<String>>(mutableSetOf<String>())
    val visibilityMarketsFlow: StateFlow<Set<String>> = _visibilityMarketsFlow

    fun getSpotCoins() {
        // The trailing lambda discards both error arguments, so a failed call leaves the flag
        // false and the state unchanged; a null body is skipped the same way.
        request({
            service.getCoins()
        }, {
            it?.let {
                initSpotMarket(it)
                _initSpotData.value = true
            }
        }, { _, _ -> })
    }

    fun updateData(newData: Set<String>) {
        _visibilityMarketsFlow.value = newData
    }

    fun getSelfSpotCoins() {
        request({
            service.getSelfTicker()
        }, {
            // Each item is marked collected and then published; StateFlow conflates rapid
            // assignments, so a slow collector may observe only the last item of the response.
            it?.let {
                for (item in it) {
                    // A null coinMarket is passed as an empty string, which has no '/' and so
                    // never matches the spot-name test used elsewhere.
                    putCollectSpotMarket(item.coinMarket ?: "", true)
                    _selfSpotItem.value = item
                }
            }
        }, { _, _ -> })
    }

    fun getContractCoins() {
        request({
            service.getContracts()
        }, {
            it?.let {
                initContractMarket(it)
                _initContractData.value = true
            }
        }, { _, _ -> })
    }

    fun getSelfContractCoins() {
        request({
            service.getSelfContractTicker()
        }, {
            it?.let {
                for (item in it) {
                    putCollectContractMarket(item.coinMarket ?: "", true)
                    _selfContractItem.value = item
                }
            }
        }, { _, _ -> })
    }

    fun getMarketPartition() {
        request({
            service.getMarketPartition()
        }, {
            it?.let {
                setPartitions(it)
            }
        }, { _, _ -> })
    }

    /**
     * The result replaces the hot list read by getTickersByRank for RankTab.Hot; that tab stays
     * empty until this call succeeds.
     */
    fun getTopTicker(dimension: String, lrang: Int) {
        request({
            service.getTopCoin(dimension, lrang)
        }, {
            it?.let {
                _hotItems.value = it
            }
        }, { _, _ -> })
    }

    /**
     * Returns a new mutable copy holding only entries whose collect is 1; later edits to it do not
     * touch the stored markets.
     */
    fun getSelfSpots(): MutableList<TickersEntity> {
        return getSpotMarkets().filter {
            it.collect == 1
        }.toMutableList()
    }

    fun getSelfContract(): MutableList<TickersEntity> {
        return getContractMarkets().filter {
            it.collect == 1
        }.toMutableList()
    }

    fun initMarketWsMsg() {
        // Each call launches another collector in FunctionScope, so calling it twice handles every
        // message twice.
        FunctionScope.launch {
            WsManagerHelper.messageFlow.collect {
                if (it.first == WsTopic.MARKET.topic) {
                    // Read per message rather than captured once, so updateData changes apply to
                    // the very next message.
                    val list = visibilityMarketsFlow.value
                    Log.d("initMarketWsMsg","list: ${list.joinToString{ it }}, msg: ${ it.second}")
                    parseMarket(it.second, list)?.let {
                        // Example: "BTC/USDT" goes to putSpotMarket, "BTCUSDT" to
                        // putContractMarket; a null coinMarket fails the test and is treated as a
                        // contract.
                        if (it.coinMarket?.contains('/') == true) {
                            putSpotMarket(it)
                        } else {
                            putContractMarket(it)
                        }
                        _spotTicker.value = it
                    }
                }
            }
        }

    }

    /**
     * 根据类型给list排序
     */
    fun sortDataList(sortState: SortInfoBean, list: List<TickersEntity>): List<TickersEntity> {
        // When isSort() is false, or the sort type or channel is unmatched, the input list itself
        // is returned unchanged.
        var temp = list
        if (sortState.isSort()) {
            when (sortState.sortType) {
                SortType.Asc -> {
                    temp = when (sortState.channel) {
                        SortChannel.LastPrice -> {
                            temp.sortedByDescending {
                                // A null lastPrice sorts as zero instead of failing the
                                // comparison.
                                it.lastPrice?.toBigDecimalSafe() ?: BigDecimal(0)
                            }
                        }

                        SortChannel.Change24h -> {
                            temp.sortedByDescending {
                                it.rangeAbility
                            }
                        }

                        SortChannel.Amount24h -> {
                            temp.sortedByDescending {
                                it.amount?.toBigDecimalSafe() ?: BigDecimal(0)
                            }
                        }

                        SortChannel.Name -> {
                            temp.sortedByDescending {
                                // Compares the raw coinMarket strings, so case and the '/'
                                // separator affect the order.
                                it.coinMarket
                            }
                        }

                        else -> {
                            temp
                        }
                    }
                }

                SortType.Desc -> {
                    temp = when (sortState.channel) {
                        SortChannel.LastPrice -> {
                            temp.sortedBy {
                                // sortedBy and sortedByDescending are stable, so tickers with
                                // equal keys keep their input order.
                                it.lastPrice?.toBigDecimalSafe() ?: BigDecimal(0)
                            }
                        }

                        SortChannel.Change24h -> {
                            temp.sortedBy { it.rangeAbility }
                        }

                        SortChannel.Amount24h -> {
                            temp.sortedBy {
                                it.amount?.toBigDecimalSafe() ?: BigDecimal(0)
                            }
                        }

                        SortChannel.Name -> {
                            temp.sortedBy { it.coinMarket }
                        }

                        else -> {
                            temp
                        }
                    }
                }

                else -> {

                }
            }
        }
        return temp
    }

    /**
     * CoinMarket and SelfCoinMarket use the spot endpoints; every other list type uses the
     * contract endpoints. No error lambda is passed, so local state changes only after the call
     * succeeds.
     */
    @SuppressLint("CheckResult")
    fun collectMarket(market: String, type: MarketListType) {
        request({
            when (type) {
                MarketListType.CoinMarket, MarketListType.SelfCoinMarket -> {
                    service.collectCoin(market)
                }

                else -> {
                    service.collectContractMarket(market)
                }
            }
        }, {
            // Local state is updated from the market name passed in, not from the response body.
            dealCollect(market, true)
        })
    }

    @SuppressLint("CheckResult")
    fun deleteMarket(coinMarket: String, type: MarketListType) {
        request({
            when (type) {
                MarketListType.CoinMarket, MarketListType.SelfCoinMarket -> {
                    service.deleteCoin(coinMarket)
                }

                else -> {
                    service.deleteContractMarket(coinMarket)
                }
            }
        }, {
            dealCollect(coinMarket, false)
        })

    }

    /**
     * Synchronized on the object, so concurrent collect and delete callbacks cannot interleave the
     * flag write with the re-read below.
     */
    @Synchronized
    fun dealCollect(
        coinMarket: String,
        isCollect: Boolean,
    ) {
        if (coinMarket.contains('/')) {
            putCollectSpotMarket(coinMarket, isCollect)
            // The re-read entry is published only if the store has one for this name, so screens
            // observing selfSpotItem see the toggled state.
            getSpotMarket(coinMarket)?.let {
                _selfSpotItem.value = it
            }
        } else {
            putCollectContractMarket(coinMarket, isCollect)
            getContractMarket(coinMarket)?.let {
                _selfContractItem.value = it
            }
        }
    }

    /**
     * Copies only the four price fields when the names match; every other field of item is kept.
     * Example: item BTC/USDT lastPrice 100 with newItem BTC/USDT lastPrice 101 gives a copy with
     * 101; if newItem is ETH/USDT, item is returned as is.
     */
    fun updateTickerItem(item: TickersEntity, newItem: TickersEntity): TickersEntity{
        return if (item.coinMarket == newItem.coinMarket) {
            item.copy(
                lastPrice = newItem.lastPrice,
                rangeAbility = newItem.rangeAbility,
                rangeAbilityAmount = newItem.rangeAbilityAmount,
                turnover = newItem.turnover
            )
        }else{
            item
        }
    }

    /**
     * Declared below getTopTicker but still initialized when the object is created, before any
     * method can run.
     */
    private val _hotItems = MutableStateFlow<List<TickersEntity>>(mutableListOf())
    val hotItems: StateFlow<List<TickersEntity>> = _hotItems
    fun getTickersByRank(tabIndex: Int, tickers: List<TickersEntity>, maxSize: Int = Int.MAX_VALUE): List<TickersEntity>{
        // tabIndex is compared with RankTab ordinals, so the order of the enum constants decides
        // which branch runs; any other index yields an empty list.
        return if (tabIndex == RankTab.Hot.ordinal){
            // The Hot tab ignores the tickers argument and uses the list from getTopTicker.
            val hots = hotItems.value
            if (hots.size > maxSize){
                hots.subList(0, maxSize)
            }else{
                hots
            }
        }else if (tabIndex == RankTab.Up.ordinal){
            if (tickers.size < maxSize){
                // Sorted ascending and then reversed, so the largest rangeAbility comes first.
                // Example: values 5, -2, 9 with maxSize 2 give 9 then 5.
                tickers.sortedBy { it.rangeAbility }.reversed()
            }else{
                // Reached when size equals maxSize too; subList(0, maxSize) then returns the whole
                // sorted list, so the index never goes out of bounds.
                tickers.sortedBy { it.rangeAbility }.reversed().subList(0, maxSize)
            }
        }else if (tabIndex == RankTab.Down.ordinal){
            if (tickers.size < maxSize){
                tickers.sortedBy { it.rangeAbility }
            }else{
                tickers.sortedBy { it.rangeAbility }.subList(0, maxSize)
            }
        }else if (tabIndex == RankTab.New.ordinal){
            // Keeps entries that are new (newStatus 1) and whose onDealing is not 3, with the
            // highest newSort first.
            val res = tickers.filter { it.onDealing != 3 && it.newStatus == 1 }.sortedByDescending {
                it.newSort
            }
            if (res.size > maxSize){
                res.subList(0, maxSize)
            }else{
                res
            }
        }else{
            mutableListOf()
        }
    }
}
