package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.ViewState
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList

class ContractOperateViewModel :
    ViewModel() {

    val contractService = ContractModule.contractOperateService

    /**
     * 仓位查询
     */
    private var positionList: CopyOnWriteArrayList<ContractKeepPositionEntity> = CopyOnWriteArrayList()
    fun getCurrentPosition() {
        request({ contractService.currentPosition(null) }, {
            // A null response counts as no positions but still reports Success.
            if (it == null) {
                getPositions().clear()
                positionList.clear()
            } else {
                setPositions(it)
                // Clears before adding so the cache matches the latest response rather than
                // accumulating.
                positionList.clear()
                positionList.addAll(it)
            }

            setPositionUI(ContractPositionUI(getPositions()))
            setPositionsLoadState(ViewState.Success)
        }, { _, error ->
            getPositions().clear()
            setPositionUI(ContractPositionUI(getPositions()))
            positionList.clear()
            setPositionsLoadState(ViewState.Error(error))
        })
    }

    private fun getTradeFees() {
        request({ contractService.getContractTradeFees() }, { _: List<RateLevelInfo>? -> }, { _, _ -> })
    }

    fun getPositionConfig(coinMarket: String, onSuccess: () -> Unit = {}) {
        request({ contractService.getPositionConfigInfo(coinMarket, getPositionSiteMode()) },
            map@{

                // A null body returns early, so states stay unchanged and onSuccess is not called.
                val info = it ?: return@map
                // positionType 0 is cross margin, anything else (or missing) is isolated
                val mode = when (info.positionType) {
                    0 -> DepositMode.FullPosition
                    else -> DepositMode.IsolatedPosition
                }
                getDepositModeState().value = mode
                getLeverageState().value = info
                ContractModule.publicContractData.apply {
                    // A missing defaultValue stores level 0.
                    level = it.defaultValue ?: 0
                    depositMode = mode
                }
                onSuccess()
            }, error = { _, _ ->
                getDepositModeState().value = DepositMode.FullPosition
                getLeverageState().value = LeverageInfo(null, null, 5)
            }
        )
    }

    fun search(txt: String) {
        // The match is case-sensitive. Entries with a null coinMarket never match, and an empty
        // txt keeps all the rest.
        setContracts(contractCache.filter {
            it.coinMarket?.contains(txt) == true
        } as MutableList<TickersEntity>)
    }

    /**
     * 预估收益
     */
    fun estimatedRevenue(
        amount: String,
        price: String,
        positionDirection: Int?,
        avePrice: String,
        coinMarket: String
    ) {
        val dire = positionDirection == 1
        val cache = getContractConfigs()?.get(coinMarket)
        val faceValue = cache?.faceValue ?: ""

        // A missing contract config gives an empty faceValue, so the result is "--" like any other
        // non-numeric input.
        val result = if (faceValue.isNum() && avePrice.isNum() &&
            amount.isNum() && price.isNum()
        ) {
            val multiply1 = if (dire) {
                price.toBigDecimal().subtract(avePrice.toBigDecimal())
            } else {
                avePrice.toBigDecimal().subtract(price.toBigDecimal())
            }

            // Revenue is amount × faceValue × price gap. Direction 1 uses price − avePrice; any
            // other value, null included, uses avePrice − price. Example: 2 × 0.01 × (110 − 100) =
            // 0.2.
            amount.toBigDecimal().multiply(cache?.faceValue?.toBigDecimal()).multiply(multiply1)
                .toPlainString()
        } else {
            "--"
        }
        setEstimatedRevenue(result)
    }

    /**
     * 页 转化 币数量
     */
    fun page2CoinAmount(page: String, coinMarket: String): String {
        val cacha = getContractConfigs()?.get(coinMarket)
        Log.d(
            "coinAmount2Usd",
            "page: $page, faceValue: ${cacha?.faceValue}, amountPrecision: ${cacha?.amountPrecision}"
        )
        val result = if (page.isNum() && (cacha?.faceValue ?: "").isNum()) {
            // Truncates toward zero to amountPrecision, or 4 if absent. Example: page 3, faceValue
            // 0.001, precision 2 gives 0.003, shown as 0.00.
            page.toBigDecimal().multiply(cacha?.faceValue?.toBigDecimal())
                .setScale(cacha?.amountPrecision ?: 4, RoundingMode.DOWN).toPlainString()
        } else {
            "--"
        }

        return result
    }

    /**
     * 币币 数量 转 美金
     */
    fun coinAmount2Usd(amount: String, marketPrice: String?, coinMarket: String): String {
        val dd = amount.isNum() && (marketPrice ?: "").isNum()
        Log.d("coinAmount2Usd", "amount: $amount, marketPrice: $marketPrice, isNum: $dd")
        val cache = getContractConfigs()?.get(coinMarket)
        val result = if (amount.isNum() && (marketPrice ?: "").isNum()) {
            // Uses the coin's amountPrecision, rounding down. A null or non-numeric price yields
            // "--".
            amount.toBigDecimal().multiply(BigDecimal(marketPrice))
                .setScale(cache?.amountPrecision ?: 4, RoundingMode.DOWN).toPlainString()
        } else {
            "--"
        }

        return result
    }

    private fun getUsableAmount(type: BuySellType): String {
        return when (type) {
            BuySellType.Buy -> usableUpPageState.value
            BuySellType.Sell -> usableDownPageState.value
        }
    }


    /**
     * 可用资金
     * 上
     */
    private val usableUpPageState: MutableState<String> = mutableStateOf("")

    /**
     *  可用资金
     *  下
     */
    private val usableDownPageState: MutableState<String> = mutableStateOf("")

    /**
     * 合约列表缓存
     */
    private val contractCache = mutableListOf<TickersEntity>()

}
