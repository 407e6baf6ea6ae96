package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.viewmodel.request
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.RxBus

class ContractOperateViewModel : ViewModel() {

    val service: MarketContractService = MarketContractService()
    private val contractService: ContractOperateService = ContractOperateService()
    private val profitLossService: ProfitLossService = ProfitLossService()
    val coinMarketState: MutableState<String> = mutableStateOf("")
    private val disposables: CompositeDisposable = CompositeDisposable()

    val lastPriceState: MutableState<String> = mutableStateOf("")
    val marketPriceState: MutableState<String> = mutableStateOf("")

    private fun initContractOrderEvent() {
        initEntrustOrderWs()
        // 获取委托接口
        contractService.initOrder()
        disposables.add(contractService.ordersObservable.subscribeIO {
            // When other contracts are hidden, orders for any market but the cached ticker's are
            // dropped; otherwise every order is handled.
            if (isHideOtherContract) {
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    dealOrders(it)
                }
            } else {
                dealOrders(it)
            }
        })

        initProfitLossWs()
        // Old stop-profit/stop-loss subscriptions are dropped before re-initialising, so handlers
        // are not doubled.
        profitLossService.clearDisposables()
        // 获取止盈止损
        profitLossService.initProfitOrder()

        // Any stop-profit/stop-loss change triggers a fresh order fetch instead of applying the
        // pushed data directly.
        disposables.add(profitLossService.profitLossObservable.subscribeIO {
            getCurrentOrder()
        })
    }

    private fun initPositionEvent() {
        initPositionWs()
        // 获取持仓
        contractService.initPosition()
        disposables.add(contractService.positionsObservable.subscribeIO {
            if (isHideOtherContract) {
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    dealPositions(it)
                }
            } else {
                dealPositions(it)
            }
        })
    }

    fun initSubscribeEvent() {

        contractService.clearDisposables()

        // Both clears come before any new subscription, so calling this again on a coin switch
        // replaces the old streams instead of stacking duplicate handlers.
        disposables.clear()
        contractService.initIndexPrice()
        contractService.initTicker()
        contractService.initDepth()
        //初始化数据
        initContractOrderEvent()
        initPositionEvent()
        initMarketData()

        disposables.add(
            contractService.depthObservable.throttleLast(1000, TimeUnit.MILLISECONDS).subscribeIO {
                dealDepthData(it)
            }
        )

        disposables.add(
            //处理ticker
            contractService.tickersObservable.subscribeIO {
                Log.d("tickersObservable", "it.coinMarket: ${it.coinMarket}, currentTickerCache.coinMarket: ${ContractModule.currentTickerCache.coinMarket}")
                // Tickers for other markets are ignored; only a match refreshes the cache, shared
                // contract data and UI states.
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    ContractModule.currentTickerCache = it
                    ContractModule.publicContractData.coinMarket = it.coinMarket ?: ""
                    ContractModule.publicContractData.lastPrice = it.lastPrice ?: ""
                    lastPriceState.value = it.lastPrice ?: ""
                    coinMarketState.value = it.coinMarket ?: ""
                    rangeAbilityState.value = it.rangeAbility
                }
            }
        )

        initIndexPrice()

        // 配置变更后刷新数据并通知行情刷新
        disposables.add(
            RxBus.getDefault().toObservable(ConfigDataEntity::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { x: ConfigDataEntity ->
                    Log.d("ConfigDataEntity", "login: ${x.isLogOut}")
                    // Orders are refetched off the main thread, while both refresh events are
                    // posted at once without waiting for it.
                    FunctionScope.launch(Dispatchers.IO) {
                        getCurrentOrder()
                    }
                    RxBus.getDefault().post(RefreshContractMarketEvent(true))
                    RxBus.getDefault().post(RefreshMarketEvent(true))
                }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(KChartPriceChooseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                x: KChartPriceChooseEvent ->
                inputPriceState.value = x.price
            }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(ContractSelectByOutSide::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    x:ContractSelectByOutSide ->
                switchCoinMarket(x.ticker)
            }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(PositionSiteSwitchEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    x:PositionSiteSwitchEvent -> refreshPositionMode()
            }, { e -> e.printStackTrace() })
        )
    }

    private fun refreshKChartPrecision() {
        val config = chooseConfig(ContractModule.currentTickerCache.coinMarket)

        // The chart formatter keeps its previous precision unless both price and amount precision
        // are present.
        if(config?.pricePrecision != null && config?.amountPrecision != null) {
            ValueFormatter.setDecimalFormat(config?.pricePrecision?.toInt() ?: 2)
            ValueFormatter.setDecimalAmountFormat(config?.amountPrecision?.toInt() ?: 2)
        }
    }

    //初始化指数价格
    private fun initIndexPrice() {
        disposables.add(
            contractService.marketPriceObservable.throttleLast(1000, TimeUnit.MILLISECONDS)
                .subscribeIO { x:SignMarketPriceEntity ->
                    //去合约配置取精度
                    val pricePrecision: Int? = getContracts().firstOrNull {
                        x.coinMarket == it.coinMarket
                    }?.pricePrecision;
                    if (x.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                        x.indexPrice = priceDecimalPlacesFormat(x.indexPrice ?: "", pricePrecision)
                        x.markedPrice = priceDecimalPlacesFormat(x.markedPrice ?: "", pricePrecision)
                        // coinMarketState is set only by the ticker handler, so the mark price is
                        // published only after a ticker for the same market has arrived;
                        // updateUsableAll and setIndexPriceInfo still run on any match with the
                        // cached ticker.
                        if (coinMarketState.value == x.coinMarket) {
                            marketPriceState.value = x.markedPrice ?: ""
                            ContractModule.publicContractData.coinMarket = x.coinMarket ?: ""
                            ContractModule.publicContractData.marketPrice = x.markedPrice ?: ""
                            ContractModule.publicContractData.indexPrice = x.indexPrice ?: ""
                        }
                        updateUsableAll()
                        setIndexPriceInfo(x)
                    }
                }
        )
    }

    private fun initMarketData() {
        service.initTicker()
        disposables.add(
            service.contractTickersObservable.subscribeIO(::dealData)
        )
    }
    /**
     * Synchronized so ticker updates on this instance don't interleave while list slots are
     * replaced.
     */
    @Synchronized
    fun dealData(it: TickersEntity) {
        getContracts().forEachIndexed { index,entity ->
            if (entity.coinMarket == it.coinMarket) {
                // The entry is replaced by a copy with only the market fields changed; other
                // fields such as collect carry over.
                entity.copy(
                    lastPrice = it.lastPrice,
                    lastPriceCny = it.lastPriceCny,
                    rangeAbility = it.rangeAbility,
                    rangeAbilityAmount = it.rangeAbilityAmount,
                    amount = it.amount
                ).apply {
                    getContracts()[index] = this@apply
                }
            }
        }
    }

    fun collectMarket(market: String) {
        request(
            {
                service.collectContractMarket(market)
            },
            {
                // On success every matching entry is marked collected in place; on failure only
                // the message is posted.
                val list = getContracts()
                list.forEach {
                    if (it.coinMarket == market) {
                        it.collect = 1
                    }
                }
            },
            {_,s->
                toastMessageLiveData.postValue(s)
            }
        )
    }


}
