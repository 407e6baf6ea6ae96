package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.BigDecimalUtils

class ContractOperateViewModel : ViewModel() {
    val service: MarketContractService = MarketContractService.httpClient
    val contractService: ContractOperateService = ContractOperateService.httpClient
    private var positions = emptyList<ContractKeepPositionEntity>()
    private var positionList = CopyOnWriteArrayList<ContractKeepPositionEntity>()
    private val removePositionIdList = mutableListOf<Int>()
    private var contractAssetInfo: ContractAccountInfo? = null
    private val operateTypeState: MutableState<OperateType> = mutableStateOf(OperateType.Close) //点击弹窗类型
    private var positionDeposit: AvailableMarginData? = null //仓位保证金
    val assetUsdtState: MutableState<String> = mutableStateOf("")
    private var depthWsTopic = ""

    fun refresh() {
        getContractList()
        getUserContractState()
        //资产
        getContractAsset()
        //仓位委托订阅
        initEntrustOrderWs()
        //仓位委托订阅-ui
        initPositionWs()
        //止盈止损
        initProfitLossWs()
        //费率
        getTradeFees()
        request({ contractService.tradeFee() }, { })
    }


    private fun initProfitLossWs() {
        WsManagerHelper.sendContractMessage(WsSbTpEntity("alpha-market-order-contract-stop",true))
    }


    @Synchronized
    fun dealPositions(it: ContractKeepPositionEntity) {
        // Positions already closed are ignored, so a late push for the same id cannot bring a
        // closed position back into the list.
        if (removePositionIdList.contains(it.id)) return

        val positions = mutableListOf<ContractKeepPositionEntity>()
        // The iterator of a CopyOnWriteArrayList walks a snapshot, so removing from positionList
        // inside the loop does not throw ConcurrentModificationException.
        val iterator = positionList.iterator()
        var flag = true

        val zeroOrNull = BigDecimalUtils.isZeroOrNull(it.positionAmount)
        // A push with status 0 or a zero or null amount means the position is closed, so its id is
        // recorded to block later updates.
        if(it.status == 0 || zeroOrNull ){
            it.id?.let { id ->
                removePositionIdList.add(id)
            }
        }
        //全仓 更新资产
        if (it.positionType == DepositMode.FullPosition.type) {
            with(ContractModule.publicContractData) {
                setTotalBalance(it.totalBalance ?: "")
                setAvailableAsset(it.availableDeposit ?: "")
                assetUsdtState.value = it.availableDeposit ?: ""
            }
        }
        while (iterator.hasNext()) {
            val position = iterator.next()
            if (position.id == it.id) {
                val isZeroOrNull = BigDecimalUtils.isZeroOrNull(it.positionAmount)
                if (it.status == 0 || isZeroOrNull) {
                    positionList.remove(position)
                } else positions.add(
                    position.copy(
                        flatAmount = it.flatAmount,
                        marketPrice = it.marketPrice,
                        leverTimes = it.leverTimes,
                        waitForFlatAmount = it.waitForFlatAmount,
                        maintenanceMarginRatio = it.maintenanceMarginRatio,
                        marginRatio = it.marginRatio,
                        pilotLamp = it.pilotLamp,
                        positionAmount = it.positionAmount,
                        positionAveragePrice = it.positionAveragePrice,
                        positionDeposit = it.positionDeposit,
                        rateReturn = it.rateReturn,
                        strongPrice = it.strongPrice,
                        unrealizedProfitLoss = it.unrealizedProfitLoss,
                        count = it.count,
                        profitEntrustAmount = it.profitEntrustAmount,
                        lessEntrustAmount = it.lessEntrustAmount
                    )
                )
                flag = false
            } else {
                positions.add(position)
            }
        }
        // No cached entry had this id, so the push is added at the end as a new position.
        if (flag) positions.add(it)
        // The list is rebuilt from the ordered copy, so existing positions keep their order and
        // the UI gets the same list as this.positions.
        positionList.clear()
        positionList.addAll(positions)
        this.positions = positions
        setPositionUI(ContractPositionUI(this.positions))
    }

    //点开弹窗 更新可用数量
    fun updateUsable() {
        // Only the quantity for the open dialog type is recomputed. updateUsableAll recomputes
        // both.
        when (operateTypeState.value) {
            OperateType.Open -> {
                openAvailable()
            }
            OperateType.Close -> {
                closeBalance()
            }
            else -> {}
        }
    }

    fun updateUsableAll() {
        openAvailable()
        closeBalance()
    }

    fun getContractAsset() {
        request(
            { service.contractAssets() },
            {
                refreshContractAsset(it)
                assetSucceedLiveData.postValue(true)
            }, { _, _ ->
                contractAssetInfo = ContractAccountInfo()
                assetUsdtState.value = "--"
            })
    }

    private fun refreshContractAsset(it: ContractAccountInfo?) {
        Log.d("refreshContractAsset", "refreshContractAsset: $it")
        // A null asset response shows "--" but leaves the shared asset values unchanged.
        if (it == null) {
            contractAssetInfo = ContractAccountInfo()
            assetUsdtState.value = "--"
        }
        if(it!=null){
            contractAssetInfo = it
            // The UI shows "--" for a missing deposit, while the shared data gets an empty string.
            assetUsdtState.value = it.availableDeposit ?: "--"
            ContractModule.publicContractData.run {
                setAvailableAsset(it.availableDeposit ?: "")
                setTotalBalance(it.totalBalance ?: "")
            }
        }
    }


    fun getUserContractState() {
        request(
            { contractService.userContractOpenState() },
            {
                val state = when {
                    // A null response or any usdtTradeStatus other than 1 shows the open-contract
                    // prompt.
                    it == null || it.usdtTradeStatus != 1 -> ContractOpenUIState.ShowOpenContract
                    else -> ContractOpenUIState.ShowOperate
                }.ordinal
                setContractOpenState(state)
                com.priretia.main.contract.contractOpenState = it?.usdtTradeStatus ?: 0
            },
            { code, _ ->
                val state = when {
                    // For any error code except 50, the last known open state is reused. For code
                    // 50 the operate view is shown.
                    code != 50 -> {
                        when (com.priretia.main.contract.contractOpenState) {
                            1 -> ContractOpenUIState.ShowOperate
                            else -> ContractOpenUIState.ShowOpenContract
                        }.ordinal
                    }
                    else -> {
                        ContractOpenUIState.ShowOperate.ordinal
                    }
                }
                setContractOpenState(state)
            })
    }


    fun closingAllPosition() {
        // The close-all request is limited to the current market only when other contracts are
        // hidden. Otherwise null is passed.
        val coinMarket =
            if (isHideOtherContract()) ContractModule.publicContractData.coinMarket else null
        setShowLoadingDialog(true)
        request({
            contractService.closingAllPosition(coinMarket)
        }, {
            toastMessageLiveData.postValue(R.string.success)
            setShowLoadingDialog(false)
            // The follow-up runs on the IO dispatcher after the success toast and after the
            // loading dialog is closed.
            FunctionScope.launch(Dispatchers.IO) {
                closingAllPositionSucceeded()
            }
        }, { _, str -> setShowLoadingDialog(false);toastMessageLiveData.postValue(str) })
    }

    private fun initPositionWs() {
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity("account-user-usdt-contract-position",true)
        )
    }

    private fun initEntrustOrderWs() {
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity("alpha-market-order-contract",true)
        )
    }

    private fun initDepthWs() {
        // The previous depth topic is unsubscribed before the new one is subscribed, so only one
        // market's depth stream stays active.
        if (depthWsTopic.isNotEmpty()) {
            WsManagerHelper.sendContractMessage(
                WsSbTpEntity(depthWsTopic, false)
            )
        }
        val coinMarket = ContractModule.currentTickerCache.coinMarket?.lowercase()
        depthWsTopic = "alpha-market-depth-contract-${coinMarket}-trade"
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity(depthWsTopic, true)
        )
    }


}
