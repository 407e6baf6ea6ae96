package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContractOperateViewModel : ViewModel() {
    val contractService = createFiatcoinService<ContractOperateService>()
    private var clickPosition: ContractKeepPositionEntity? = null
    private var isPrimaryProfitLoss: Boolean = false

    /**
     * With no clicked position the direction defaults to 1, so closing then sends an order of type
     * 2.
     */
    fun closePosition(
        coinMarket: String,
        positionDirection: Int = clickPosition?.positionDirection ?: 1,
        orderType: ContractBookingOrderType,
        page: String,
        price: String? = null,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Closing places an order in the opposite direction
        val type = if (positionDirection == 1) 2 else 1
        request(
            block = {
                contractService.bookingOrder(
                    type,
                    orderType.type,
                    coinMarket,
                    page,
                    if (orderType == ContractBookingOrderType.MarketClose) null else price,
                    null
                )
            },
            success = {
                toastMessageLiveData.postValue(R.string.success)
                onSuccess.invoke()
            },
            error = { _, msg ->
                toastMessageLiveData.postValue(msg)
                onError.invoke()
            }
        )
    }

    fun resetProfitLossParams() {
        setProfitLossEnable(false)
        if (isPrimaryProfitLoss)
            setProfitLossPrimaryData(ProfitLossParams())
        else
            setProfitLossSettingData(ProfitLossParams())
        // The flag is set after the reset, so every later reset clears the primary parameters,
        // whichever set was active before.
        isPrimaryProfitLoss = true
    }

    fun refresh(coinMarket: String) {
        initDepthWs()
        initMarketPriceWs(coinMarket)
        getPositionConfig(coinMarket)
        getDepthData(coinMarket)
        getContractConfig(coinMarket)
        getCurrentRate(coinMarket)
        getCurrentOrder()
        getCurrentPosition()
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            refreshWsDate()
        }
    }

    fun refreshWsDate() {
        // Without a cached coinMarket, an empty market string is refreshed.
        val coinMarket = ContractModule.currentTickerCache.coinMarket ?: ""
        refresh(coinMarket)
    }

    private fun getContractConfig(coinMarket: String) {
        request(
            block = { contractService.getContractConfig() },
            success = { configs ->
                configs?.find { it.coinMarket == coinMarket }?.let { contractInfo = it }
            },
            error = { _, _ -> }
        )
    }

    private fun getDepthData(coinMarket: String) {
        request(
            block = { contractService.handicapInfo(coinMarket) },
            success = { cache ->
                FunctionScope.launch(Dispatchers.IO) {
                    // Depth processing runs on the IO dispatcher, not the main thread.
                    dealDepthData(cache)
                }
            }
        )
    }

    private fun getCurrentRate(coinMarket: String) {
        request(
            block = { contractService.currentRate(coinMarket) },
            success = {
                it?.let {
                    currentRateInfo = it
                    // A missing nextTime starts the countdown from 0.
                    countDownStart(it.nextTime ?: 0L)
                }
            }
        )
    }

    var sellOne: AsksBean? = null
    var buyOne: AsksBean? = null
    //深度模型数据
    private val depthTypeState: MutableState<String> = mutableStateOf(DepthTypeEnum.TEN.type)

    fun updateDepthState(stateType: String) {
        FunctionScope.launch(Dispatchers.IO) {
            // The cached depth is reprocessed with the new type, without a new request.
            dealDepthData(cacheDepthEntity, stateType, true)
        }
    }
}
