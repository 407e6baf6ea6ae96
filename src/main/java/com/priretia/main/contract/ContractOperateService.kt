/*
 * Wraps the contract-trading HTTP API and relays pushed market and account updates to observers.
 * Each suspend method builds a string-keyed parameter map, passes it straight to a ContractApi
 * proxy made by RetrofitClient, and returns its CommonResponse unchanged. Five BehaviorSubjects
 * hold the latest position, order, depth, ticker and index-price values, and the get...Observable
 * methods expose them. For a subject to receive anything, its matching init method must first
 * subscribe it to RxBus events of that type. stop or clearDisposables ends those bus
 * subscriptions, and the init methods can then be called again.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import me.goldze.mvvmhabit.bus.RxBus

class ContractOperateService {
    /**
     * Built once per service instance; every suspend method below delegates to this one proxy.
     */
    private val contractService: ContractApi = RetrofitClient.create(ContractApi::class.java)

    /**
     * Holds only the RxBus subscriptions made by the init methods; clear, unlike dispose, leaves
     * it usable so init can subscribe again after stop.
     */
    private val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays its most recent value to each new subscriber, so an observer that
     * subscribes late still gets the last pushed position; each subject stays empty until its init
     * method runs and an event arrives.
     */
    private val positionsSubject = BehaviorSubject.create<ContractKeepPositionEntity>()
    private val ordersSubject = BehaviorSubject.create<ContractEntrustOrderEntity>()
    private val depthSubject = BehaviorSubject.create<ContractDepthEntity>()
    private val tickerSubject = BehaviorSubject.create<TickersEntity>()
    private val marketSubject = BehaviorSubject.create<SignMarketPriceEntity>()

    suspend fun getMarketPrice(coinMarket: String): CommonResponse<SignMarketPriceEntity> {
        return contractService.getMarketPrice(
            mapOf(
                "coinMarket" to coinMarket
            )
        )
    }

    suspend fun getPositionConfigInfo(
        coinMarket: String,
        directionType: Int
    ): CommonResponse<LeverageInfo> {
        return contractService.getContractConfigInfo(
            mapOf(
                "coinMarket" to coinMarket,
                "directionType" to directionType
            )
        )
    }


    /**
     * The depth query takes the market qualified with the CONTRACT prefix, so BTC is sent as
     * CONTRACT/BTC, together with a fixed type of trade.
     */
    suspend fun handicapInfo(coinMarket: String): CommonResponse<ContractDepthEntity> {
        return contractService.handicapInfo(
            mapOf(
                "coinMarket" to "$CONTRACT/$coinMarket",
                "type" to "trade"
            ))
    }

    /**
     * Leverage goes under the key defaultValue and the mode as its type; either may be null, and
     * the unchecked cast to Map<String, Any> keeps null entries in the map rather than dropping
     * them.
     */
    suspend fun updatePositionConfig(
        coinMarket: String,
        leverage: Int?,
        depositMode: DepositMode?
    ): CommonResponse<Any> {
        return contractService.updateContractConfigInfo(
            mapOf(
                "coinMarket" to coinMarket,
                "defaultValue" to leverage,
                "positionType" to depositMode?.type
            ) as Map<String, Any>
        )
    }

    suspend fun userContractOpenState(): CommonResponse<UserContractOpenState> {
        return contractService.userContractOpenState()
    }

    suspend fun tradeFee(): CommonResponse<TradeFeeEntity> {
        return contractService.tradeFee()
    }

    suspend fun updateUserContractOpenState(): CommonResponse<Any> {
        return contractService.updateUserContractOpenState(mapOf("usdtTradeStatus" to 1))
    }

    suspend fun getContractConfig(): CommonResponse<List<MarketContractsInfo>> {
        return contractService.contractConfig(mapOf())
    }

    suspend fun currentRate(coinMarket: String): CommonResponse<CurrentRate> {
        return contractService.currentRate(mapOf("coinMarket" to coinMarket))
    }

    suspend fun bookingOrder(
        type: Int,
        orderType: Int,
        coinMarket: String,
        amount: String,
        price: String?,
        orderForm: Int?
    ): CommonResponse<Any> {
        // price and orderForm may be null and, as in updatePositionConfig, stay in the map as null
        // entries after the unchecked cast.
        return contractService.bookingOrder(
            mapOf(
                "type" to type,
                "orderType" to orderType,
                "coinMarket" to coinMarket,
                "amount" to amount,
                "price" to price,
                "orderForm" to orderForm,
            ) as Map<String, Any>
        )
    }

    /**
     * A null coinMarket is put into the map as a null value; the other nullable coinMarket methods
     * below do the same.
     */
    suspend fun currentOrder(coinMarket: String?): CommonResponse<List<ContractEntrustOrderEntity>> {
        return contractService.currentContractOrder(mapOf("coinMarket" to coinMarket))
    }

    suspend fun currentPosition(coinMarket: String?): CommonResponse<List<ContractKeepPositionEntity>> {
        return contractService.currentContractPosition(mapOf("coinMarket" to coinMarket))
    }

    suspend fun cancelAllContractOrder(coinMarket: String?): CommonResponse<Any> {
        return contractService.cancelAllContractOrder(mapOf("coinMarket" to coinMarket))
    }

    suspend fun cancelSingleContractOrder(entrustNo: String): CommonResponse<Any> {
        return contractService.cancelSingleContractOrder(mapOf("entrustNo" to entrustNo))
    }

    suspend fun updateMargin(amount: String, id: Int): CommonResponse<Any> {
        return contractService.updateMargin(mapOf("amount" to amount, "id" to id))
    }

    suspend fun contractTicker(coinMarket: String): CommonResponse<TickersEntity> {
        // Uses the same CONTRACT/ prefix as handicapInfo, so both calls name the market the same
        // way.
        return contractService.getContractTicker(mapOf("coinMarket" to "$CONTRACT/$coinMarket"))
    }

    suspend fun getContractPositionMode(): CommonResponse<PositionModeData> {
        return contractService.getContractPositionMode(mapOf())
    }

    suspend fun getContractTradeFees(): CommonResponse<List<RateLevelInfo>> {
        return contractService.getContractTradeFees(mapOf())
    }

    suspend fun updateContractPositionMode(directionType: Int): CommonResponse<Any> {
        return contractService.updateContractPositionMode(mapOf("directionType" to directionType))
    }

    suspend fun closingAllPosition(coinMarket: String?): CommonResponse<Any> {
        return contractService.closingAllPosition(mapOf("coinMarket" to coinMarket))
    }

    /**
     * Same effect as stop: it ends only the bus subscriptions and leaves the subjects and their
     * last values in place.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    fun getPositionsObservable(): Observable<ContractKeepPositionEntity> = positionsSubject

    fun getOrdersObservable(): Observable<ContractEntrustOrderEntity> = ordersSubject

    fun getDepthObservable(): Observable<ContractDepthEntity> = depthSubject

    fun getTickersObservable(): Observable<TickersEntity> = tickerSubject

    fun getMarketPriceObservable(): Observable<SignMarketPriceEntity> = marketSubject

    /**
     * Each call adds another subscription, so calling it twice without stop makes every bus event
     * reach positionsSubject twice.
     */
    fun initPosition() {
        val observable = RxBus.getDefault().toObservable(ContractKeepPositionEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ positionsSubject.onNext(it) }, { })
        disposables.add(observable)
    }


    fun initIndexPrice() {
        val observable = RxBus.getDefault().toObservable(SignMarketPriceEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ marketSubject.onNext(it) }, { })
        disposables.add(observable)
    }

    fun initOrder() {
        val observable = RxBus.getDefault().toObservable(ContractEntrustOrderEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ordersSubject.onNext(it) }, { })
        disposables.add(observable)
    }

    fun initTicker() {
        val observable = RxBus.getDefault().toObservable(TickersEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tickerSubject.onNext(it) }, { })
        disposables.add(observable)
    }

    fun initDepth() {
        val observable = RxBus.getDefault().toObservable(ContractDepthEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ depthSubject.onNext(it) }, { })
        disposables.add(observable)
    }

    /**
     * Does not complete the subjects, so existing observers stay attached and receive updates
     * again once init is called.
     */
    fun stop() {
        disposables.clear()
    }
}
