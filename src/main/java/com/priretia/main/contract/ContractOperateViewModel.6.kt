package com.priretia.main.contract

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.viewmodel.request
import com.galvavex.common.viewmodel.requestZip
import com.priretia.mvvmhabit.data.cache.currentContract
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import java.util.Locale

class ContractOperateViewModel : ViewModel() {
    private var preMarketPriceWsTopics: String? = null

    private val contractCache = ArrayList<TickersEntity>()

    val coinMarketState = mutableStateOf("")
    val marketPriceState = mutableStateOf("")

    private fun initMarketPriceWs(coinMarket: String) {
        request(
            {
                contractService.getMarketPrice(coinMarket)
            },
            {
                if (it != null) {

                    // If the market is not in contracts, a null precision goes to the formatter.
                    val precisionValue =
                        contracts.firstOrNull { contract -> contract.coinMarket == it.coinMarket }?.pricePrecision
                    it.indexPrice = (it.indexPrice ?: "").priceDecimalPlacesFormat(precisionValue)
                    it.markedPrice = (it.markedPrice ?: "").priceDecimalPlacesFormat(precisionValue)

                    indexPriceInfo = it

                    // Only a reply for the market currently shown updates the Compose state, so a
                    // late reply for a previously selected market cannot overwrite it.
                    if (coinMarketState.value == it.coinMarket) {
                        coinMarketState.value = indexPriceInfo.coinMarket ?: ""
                        marketPriceState.value = indexPriceInfo.markedPrice ?: ""
                    }

                    val marketPriceInfo = ContractModule.publicContractData
                    // Shared contract data is updated only when the reply matches the market this
                    // call asked for.
                    if (coinMarket == it.coinMarket) {
                        marketPriceInfo.indexPrice = it.indexPrice ?: ""
                        marketPriceInfo.marketPrice = it.markedPrice ?: ""
                    }
                    updateUsableAll()
                }
            }
        )


        // Lowercased with Locale.ROOT so the topic name does not depend on the device locale. The
        // price request above is already sent, so a repeat call for the same market refreshes the
        // price without resubscribing.
        var topics = "usdt-marked-price-${coinMarket.lowercase(Locale.ROOT)}"
        if (topics == preMarketPriceWsTopics) return

        // Unsubscribe the previous topic before subscribing to the new one
        if (!TextUtils.isEmpty(preMarketPriceWsTopics)) {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(preMarketPriceWsTopics, false))
        }
        preMarketPriceWsTopics = topics
        WsManagerHelper.sendContractMessage(WsSbTpEntity(topics, true))
    }

    private fun destroyMarketPriceWs() {
        marketPriceWsTopics.forEach {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(it, false))
        }
        marketPriceWsTopics.clear()
    }

    private fun getContractList() {
        // Show the cached market at once, before the contract list arrives.
        if (!ContractModule.currentTickerCache.coinMarket.isNullOrEmpty()) {
            coinMarketState.value = ContractModule.currentTickerCache.coinMarket ?: ""
        }
        request(
            {
                service.getContracts()
            },
            {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        // Selection order is the cached ticker market, then the stored current
                        // contract if it is still listed, otherwise the first contract.
                        if (!ContractModule.currentTickerCache.coinMarket.isNullOrEmpty()) {
                            refresh(ContractModule.currentTickerCache.coinMarket ?: "")
                        } else {
                            val tag = currentContract
                            if (tag == null) {
                                switchCoinMarket(it[0])
                            } else {
                                val selectedData =
                                    it.firstOrNull { contract -> contract.coinMarket == tag.coinMarket }
                                if (selectedData != null) {
                                    switchCoinMarket(selectedData)
                                }else{
                                    switchCoinMarket(it[0])
                                }
                            }
                        }
                    }
                    // The cache is replaced even when the list is empty, though no market is
                    // selected then.
                    contractCache.clear()
                    contractCache.addAll(it)

                    contracts = it
                }
            }
        )
    }

    fun cancelAllContractOrder(coinMarket: String?) {
        // Both cancellations go through one call, and the toast and refresh run in onSuccess,
        // which takes both results.
        requestZip(
            {
                contractService.cancelAllContractOrder(coinMarket)
            },
            {
                profitLossService.cancelProfitLossPosition(null, null, null)
            },
            onSuccess = { _, _ ->
                toastMessageLiveData.postValue(com.priretia.main.R.string.cancellation_successful)

                getCurrentOrder()
                getContractAsset()
            },
            onError = { _, msg ->
                toastMessageLiveData.postValue(msg ?: "")
            }
        )
    }

    fun cancelSingleContractOrder(entrustNo: String) {
        request(
            {
                contractService.cancelSingleContractOrder(entrustNo)
            },
            onSuccess = {
                toastMessageLiveData.postValue(com.priretia.main.R.string.cancellation_successful)
                getContractAsset()
            },
            onError = { _, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }
}
