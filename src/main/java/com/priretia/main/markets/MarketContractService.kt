/*
 * Turns app-wide RxBus events into typed BehaviorSubject streams and wraps suspend Retrofit calls
 * for spot and contract market data. initTicker subscribes on the main thread to tickers, market
 * refresh events and up/down colour config, and pushes each item into its matching subject.
 * Screens read those subjects through the getters and get the latest value again when they
 * subscribe. The remaining methods build the request parameter maps and pass them to the same
 * MarketApi instance; only fundingRates unwraps the response.
 */
package com.priretia.main.markets

import android.annotation.SuppressLint
import android.util.Log
import com.priretia.main.contract.ContractAccountInfo
import com.priretia.main.data.local.KLineTimeScope
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.FinancialEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import me.goldze.mvvmhabit.bus.RxBus

class MarketContractService {

    /**
     * Created once for each service instance, and every suspend method below calls through this
     * one client.
     */
    private val marketService = RetrofitClient.create(MarketApi::class.java)

    /**
     * Holds the four RxBus subscriptions made by initTicker, so they can be cleared together on
     * the next call.
     */
    private val disposables = CompositeDisposable()
    // 现货行情
    // BehaviorSubject+Observable，实现事件发布订阅
    private val coinTickerSubject = BehaviorSubject.create<TickersEntity>()
    /**
     * The subject is exposed only as Observable, so callers can subscribe but cannot push values.
     * Because it is a BehaviorSubject, a late subscriber first gets the most recent ticker. The
     * other getters below work the same way.
     */
    fun getCoinTickersObservable(): Observable<TickersEntity> {
        return coinTickerSubject
    }
    // 合约行情
    private val contractTickerSubject = BehaviorSubject.create<TickersEntity>()
    fun getContractTickersObservable(): Observable<TickersEntity> {
        return contractTickerSubject
    }

    // 刷新行情
    private val refreshContractMarketSubject = BehaviorSubject.create<RefreshContractMarketEvent>()
    fun getRefreshContractMarketObservable(): Observable<RefreshContractMarketEvent> {
        return refreshContractMarketSubject
    }
    //更新现货行情
    private val refreshCoinMarketSubject = BehaviorSubject.create<RefreshMarketEvent>()
    fun getRefreshCoinMarketObservable(): Observable<RefreshMarketEvent>{
        return refreshCoinMarketSubject
    }
    private val refreshUpDownMarketSubject = BehaviorSubject.create<UpDownColorTypeConfig>()
    fun getRefreshUpDownMarketObservable(): Observable<UpDownColorTypeConfig>{
        return refreshUpDownMarketSubject
    }

    @SuppressLint("CheckResult")
    fun initTicker() {
        // clear() disposes the earlier subscriptions but keeps the container usable. Calling
        // initTicker twice therefore still forwards each bus event only once.
        disposables.clear()
        // Tickers are routed by their market name. "BTC/USDT" contains a slash and goes to the
        // spot subject. "BTCUSDT", or a null coinMarket (the null-safe check gives false), goes to
        // the contract subject.
        val dis: Disposable = RxBus.getDefault().toObservable(TickersEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coinTickers ->
                // 检查 coinTickers.coinMarket 是否包含斜杠分隔符
                if (coinTickers.coinMarket?.contains('/') == true) {
                    Log.d("initTicker", "coin_coinMarket: ${coinTickers.coinMarket}, price: ${coinTickers.lastPrice}")
                    coinTickerSubject.onNext(coinTickers)
                } else {
                    Log.d("initTicker", "contract_coinMarket: ${coinTickers.coinMarket}, price: ${coinTickers.lastPrice}")
                    contractTickerSubject.onNext(coinTickers)
                }
            }, {
            })
        disposables.add(dis)

        // The three refresh subscriptions below forward each bus event unchanged, so a later
        // subscriber can still read the last one.
        val disContractUpDown: Disposable = RxBus.getDefault().toObservable(RefreshContractMarketEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                refreshContractMarketSubject.onNext(event)
            }, {
            })
        disposables.add(disContractUpDown)
        val disCoinUpDown: Disposable = RxBus.getDefault().toObservable(RefreshMarketEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                Log.d("MarketContract", "RxBus.getDefault()_RefreshMarketEvent")
                refreshCoinMarketSubject.onNext(event)
            }, {
            })
        disposables.add(disCoinUpDown)
        val disUpDown: Disposable = RxBus.getDefault().toObservable(UpDownColorTypeConfig::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                refreshUpDownMarketSubject.onNext(data)
            }, {
            })
        disposables.add(disUpDown)
    }

    suspend fun getContracts(): CommonResponse<List<TickersEntity>> {
        // Contract tickers are selected by the coinMarketType filter. getCoins sends an empty map
        // instead.
        return marketService.contractMarket(mapOf("coinMarketType" to "CONTRACT"))
    }

    suspend fun financialMarket(): CommonResponse<List<FinancialEntity>> {
        return marketService.financialMarket()
    }

    suspend fun financialHotMarket(): CommonResponse<List<FinancialEntity>> {
        return marketService.financialHotMarket()
    }

    suspend fun getCoins(): CommonResponse<List<TickersEntity>> {
        return marketService.coinMarket(emptyMap())
    }

    /**
     * The page size is fixed at 20, so pageNum steps through the list 20 rates at a time. The
     * result is null when the response itself is null.
     */
    suspend fun fundingRates(coinMarket: String, pageNum: Int): ListResponseEntity<FundingRateEntity>? {
        val answer: CommonResponse<ListResponseEntity<FundingRateEntity>>? = marketService.fundingRates(
            mapOf("coinMarket" to coinMarket, "pageNum" to pageNum, "pageSize" to 20)
        )
        return answer?.data
    }

    suspend fun collectContractMarket(coinMarket: String): CommonResponse<String> {
        // Contract favourites are keyed with a "CONTRACT/" prefix, so "BTCUSDT" is sent as
        // "CONTRACT/BTCUSDT". deleteContractMarket uses the same form, while the spot versions
        // send the name as given.
        return marketService.collectContractMarket(mapOf("coinMarket" to "CONTRACT/$coinMarket"))
    }

    suspend fun collectCoin(coinMarket: String): CommonResponse<String> {
        return marketService.collectMarket(mapOf("coinMarket" to coinMarket))
    }

    suspend fun deleteContractMarket(coinMarket: String): CommonResponse<String> {
        return marketService.deleteContractMarket(mapOf("coinMarket" to "CONTRACT/$coinMarket"))
    }

    suspend fun deleteCoin(coinMarket: String): CommonResponse<String> {
        return marketService.deleteMarket(mapOf("coinMarket" to coinMarket))
    }

    // 复杂数据类型
    suspend fun getSelfTicker(): CommonResponse<List<TickersEntity>> {
        return marketService.getSelfMarket()
    }

    suspend fun getSelfContractTicker(): CommonResponse<List<TickersEntity>> {
        return marketService.getSelfContractMarket()
    }

    suspend fun contractAssets(): CommonResponse<ContractAccountInfo> {
        return marketService.contractAssets()
    }

    suspend fun kLine(coinMarket: String, dimension: KLineTimeScope): CommonResponse<List<Map<String, String>>>{
        // The same "CONTRACT/" prefix is applied here. The dimension is passed as the
        // KLineTimeScope value itself, not as a string.
        return marketService.kLine(mapOf("coinMarket" to "CONTRACT/$coinMarket", "dimension" to dimension))
    }

    suspend fun plates(): CommonResponse<List<PlateInfo>> {
        return marketService.plates(emptyMap())
    }

    suspend fun contractPlates(): CommonResponse<List<PlateInfo>> {
        return marketService.contractPlates(emptyMap())
    }

    suspend fun plateTickers(plateId: Int? = null, pageNum: Int): CommonResponse<ListResponseEntity<PlateDetailInfo>> {
        // A missing plateId stays in the map as a null-valued entry. The cast is unchecked and
        // only changes the static type. Pages hold 60 rows.
        return marketService.plateTickers(
            mapOf("plateId" to plateId, "pageNum" to pageNum, "pageSize" to 60) as Map<String, Any>
        )
    }

    suspend fun getTopCoin(dimension: String, lrang: Int): CommonResponse<List<TickersEntity>>{
        // dimension and lrang are passed through unchanged as the query parameters of the same
        // names.
        return marketService.getTopCoin(mapOf("dimension" to dimension, "lrang" to lrang))
    }

    suspend fun getChangeChart(): CommonResponse<ChangeChartData> {
        // The type parameter is always sent as 1; callers cannot choose another value.
        return marketService.getChangeChart(mapOf("type" to 1))
    }

    suspend fun getMarketPartition(): CommonResponse<List<String>> {
        return marketService.getMarketPartition()
    }

}
