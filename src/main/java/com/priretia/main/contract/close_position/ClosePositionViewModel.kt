/*
 * Holds the close-position screen state for one contract: index and mark price, the cached
 * ticker's last price, and whether closing uses a limit order. initSubscribe clears earlier Rx
 * subscriptions, re-attaches the mark-price and ticker stream listeners, fetches one ticker, then
 * requests the mark price and sends a websocket subscription. Price results are applied only when
 * their coinMarket equals closePositionCoinMarket, which callers assign. The closing type is
 * stored in SharedPreferences under one key and read back by initClosingType.
 */
package com.priretia.main.contract.close_position

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galvavex.common.viewmodel.request
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import com.priretia.mvvmhabit.utils.set
import io.reactivex.disposables.CompositeDisposable
import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ClosePositionViewModel(
    val contractService: ContractOperateService,
    val marketService: MarketContractService
) : ViewModel() {
    /**
     * Holds the stream subscriptions. initSubscribe clears it so that repeated calls do not stack
     * listeners, and onCleared disposes it.
     */
    private val disposables = CompositeDisposable()

    var currentTickerCache by mutableStateOf(TickersEntity())
    var indexPrice by mutableStateOf("--")
    var marketPrice by mutableStateOf("--")
    var isLimit by mutableStateOf(false)

    /**
     * Filter key for both mark-price paths; an update is applied only when its coinMarket equals
     * this value.
     */
    var closePositionCoinMarket: String = ""

    //事件
    val toastMessageLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    val lastPriceEvent: SingleLiveEvent<TickersEntity> = SingleLiveEvent()

    fun initSubscribe(coinMarket: String) {
        // clear, unlike dispose, leaves the container usable, so the add calls that follow still
        // register.
        disposables.clear()
        initIndexPrice()
        initMarketData()
        getCurrentTicker(coinMarket)
        initMarketPriceWs(coinMarket)
    }

    private fun getCurrentTicker(coinMarket: String) {
        request(
            { contractService.contractTicker(coinMarket) },
            { data ->
                data ?: return@request
                // This also sets the coinMarket that initMarketData's filter compares against;
                // before it arrives, ticks are matched against the default entity.
                currentTickerCache = data
                lastPriceEvent.postValue(data)
            },
            { _, _ -> }
        )
    }

    private fun initMarketData() {
        marketService.initTicker()
        disposables.add(marketService.getContractTickersObservable().subscribeIO {
            //当前持仓
            if (it.coinMarket == currentTickerCache.coinMarket) {
                // copy assigns a new object, so Compose observers see the change, and only
                // lastPrice is taken from the tick.
                currentTickerCache = currentTickerCache.copy(lastPrice = it.lastPrice)
            }
        })
    }

    fun initMarketPriceWs(coinMarket: String) {
        request(
            { contractService.getMarketPrice(coinMarket) },
            {
                if (it != null && closePositionCoinMarket == it.coinMarket) {
                    indexPrice = (it.indexPrice ?: "").priceDecimalPlacesFormat()
                    marketPrice = (it.markedPrice ?: "").priceDecimalPlacesFormat()
                }
            }
        )

        val subscribeTopic =
            "usdt-marked-price-${coinMarket.lowercase()}"
        Log.d("ClosePositionViewModel", "subWs: $subscribeTopic")
        WsManagerHelper.sendContractMessage(WsSbTpEntity(subscribeTopic, true))
    }

    private fun initIndexPrice() {
        contractService.initIndexPrice()
        disposables.add(contractService.getMarketPriceObservable().subscribeIO {
            Log.d(
                "ClosePositionViewModel",
                "coinMarket: $closePositionCoinMarket, ${it.coinMarket}, ${it.markedPrice}"
            )
            // Stream values are stored as received, without the priceDecimalPlacesFormat that the
            // request path applies.
            if (closePositionCoinMarket == it.coinMarket) {
                indexPrice = it.indexPrice ?: ""
                marketPrice = it.markedPrice ?: ""
            }
        })
    }

    fun setClosingType(isLimit: Boolean) {
        set("contract_closing_order_type", isLimit)
    }

    fun initClosingType() {
        val manager: SharedPreferences = getManager()
        // getBoolean throws if the key holds a value of another type; that case falls back to
        // false below.
        val closingType: Boolean? = try {
            manager.getBoolean("contract_closing_order_type", false)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        isLimit = closingType ?: false
    }

    override fun onCleared() {
        // After dispose, this container disposes anything added to it immediately.
        disposables.dispose()
        super.onCleared()
    }

}
