package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.core.ViewState
import com.galvavex.common.viewmodel.request
import com.galvavex.common.viewmodel.requestZip
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 合约 交易页面 ViewModel
 */
class ContractOperateViewModel : ViewModel() {

    companion object {
        private lateinit var DEPTH_BUY_AND_SELL: String
    }

    // API Service
    val contractService: ContractOperateService
    val profitLossService: ProfitLossService

    private var cacheDepthEntity: ContractDepthEntity? = null
    private var sellOne: AsksBean? = null
    private var buyOne: AsksBean? = null

    // 买一到买五 /卖一到卖五
    lateinit var sellHandicaps: List<AsksBean>
    lateinit var buyHandicaps: List<AsksBean>


    // 当前委托
    private var orderList: CopyOnWriteArrayList<ContractEntrustOrderEntity>

    // 币种市场名称
    val coinMarketState: MutableState<String>

    /**
     * 处理深度信息 取出前几条数据
     *
     * @param data 深度信息
     * @param curDepthState 当前深度状态
     * @param isUpdateDepthTypeState 是否更新深度类型状态
     */
    @Synchronized
    private fun dealDepthData(
        data: ContractDepthEntity?,
        curDepthState: String?,
        isUpdateDepthTypeState: Boolean,
    ) {
        // Cached before the checks, so depth that is rejected below is still stored.
        cacheDepthEntity = data
        val symbolKey = data?.symbolKey
        val coinMarket = ContractModule.currentTickerCache.coinMarket
        val asks = data?.asks
        val bids = data?.bids

        Log.d("ContractOperateDepth", "symbolKey: $symbolKey, coinMarket: $coinMarket, asks: $asks, bids: $bids");
        try {
            // Covers both a null and an empty market; no depth is handled until a ticker is
            // loaded.
            if (ContractModule.currentTickerCache.coinMarket?.isEmpty() != false) {
                return
            }
            // Depth pushed for a different market than the current ticker is ignored.
            if (data?.symbolKey?.contains(
                    ContractModule.currentTickerCache.coinMarket ?: ""
                ) != true
            ) {
                return
            }

            // 最新价
            ContractModule.publicContractData.lastPrice = data.lastPrice ?: ""
            // 深度数量
            val tickNums: Int = if (curDepthState == DEPTH_BUY_AND_SELL) {
                depthMaxSize
            } else {
                2 * depthMaxSize
            }

            val dataAsks = data.asks
            val dataBids = data.bids

            // With no levels on either side, both lists are filled with placeholder rows. sellOne,
            // buyOne and the public depth lists keep their previous values.
            if (dataAsks.isNullOrEmpty() && dataBids.isNullOrEmpty()) {
                val dataAsks = data.asks
                val dataBids = data.bids
                Log.d("ContractOperateDepth", "listEmpty, asks: $dataAsks, bids: $dataBids");
                sellHandicaps = ArrayList<AsksBean>(tickNums).apply {
                    for (i in 0 until tickNums) {
                        add(AsksBean())
                    }
                }

                buyHandicaps = ArrayList<AsksBean>(tickNums).apply {
                    for (i in 0 until tickNums) {
                        add(AsksBean())
                    }
                }
                FunctionScope.launch(Dispatchers.Main) {
                    dealDepthData3(isUpdateDepthTypeState, this@ContractOperateViewModel, curDepthState)
                }
                return
            }

            // 赋值公共界面处理模块
            val publicContractData = ContractModule.publicContractData
            publicContractData.buyDepthRevenueList.clear()
            publicContractData.buyDepthRevenueList.addAll(data.bids)

            publicContractData.sellDepthRevenueList.clear()
            // The public sell list holds asks in reverse order, matching sellHandicaps.
            publicContractData.sellDepthRevenueList.addAll(data.asks.reversed())

            // 处理数据 买五 ~ 卖五
            val items = mutableListOf<AsksBean>()
            // 百分比计算 需累加的总和
            var accumulate = BigDecimal(0)
            var total = java.math.BigDecimal.valueOf(0)
            Log.d("ContractOperateDepth", "asks: ${data.asks}, bids: ${data.bids}");
            data.bids
                .subList(0, min(data.bids.size, tickNums))
                .forEach {
                    // Quantities that are missing or not numeric count as zero in the total.
                    total = total.add(
                        if ((it.cumulativeCommissionQuantity ?: "").isNum()) {
                            BigDecimal(it.cumulativeCommissionQuantity)
                        } else {
                            BigDecimal(0)
                        }
                    )
                }
            var total1 = java.math.BigDecimal.valueOf(0)
            data.asks
                .subList(0, min(data.asks.size, tickNums))
                .forEach {
                    total1 = total1.add(
                        if ((it.cumulativeCommissionQuantity ?: "").isNum()) {
                            BigDecimal(it.cumulativeCommissionQuantity)
                        } else {
                            BigDecimal(0)
                        }
                    )
                }

            // Runs to tickNums inclusive; any index past the end of asks gets an empty AsksBean
            // that only carries its rank, so the sell side always has the same row count.
            for (i in 0..tickNums) {
                // 处理数据
                if (data.asks.isNullOrEmpty() || i >= data.asks.size) {
                    // 赋默认值
                    items.add(AsksBean().copy(rank = i))
                    continue
                }
                val item = data.asks[i]
                val quantity = item.cumulativeCommissionQuantity ?: ""
                if (quantity.isNum()) {
                    accumulate =
                        accumulate.add(BigDecimal(quantity))
                }
                items.add(
                    item.copy(
                        rank = i,
                        proportion = accumulate.divide(
                            total1,
                            2,
                            RoundingMode.DOWN
                        ).toFloat(),
                    )
                )
            }

            // Reversed so rank 0 (asks[0]) ends up last, nearest the buy side; sellOne is that
            // rank 0 row.
            sellHandicaps = items.reversed().toMutableList()
            sellOne = sellHandicaps.last()

            // 需要重置一下
            accumulate = BigDecimal(0)
            items.clear()
            // 买五 ~ 买一
            for (i in 0..tickNums) {
                // 处理数据
                if (data.bids.isNullOrEmpty() || i >= data.bids.size) {
                    // 补默认值
                    items.add(AsksBean().copy(rank = i))
                    continue
                }
                val item = data.bids[i]
                val quantity = item.cumulativeCommissionQuantity ?: ""
                if (quantity.isNum()) {
                    accumulate =
                        accumulate.add(BigDecimal(quantity))
                }
                items.add(
                    item.copy(
                        rank = i,
                        proportion = accumulate.divide(
                            total,
                            2,
                            RoundingMode.DOWN
                        ).toFloat()
                    )
                )
            }
            buyHandicaps = items.toMutableList()
            // Bids keep their order, so buyOne is the rank 0 row (bids[0]).
            buyOne = buyHandicaps.first()
            // The UI update is posted to Main after both lists are assigned, so it reads a
            // complete pair.
            FunctionScope.launch(Dispatchers.Main) {
                dealDepthData3(isUpdateDepthTypeState, this@ContractOperateViewModel, curDepthState)
            }
        }catch (e: Exception) {
            Log.e("dealDepthData", "e: ${e.message}");
        }
    }

    /**
     * 当前委托的订单
     */
    fun getCurrentOrder() {
        // A null market asks for orders in all contracts. It is set only when other contracts are
        // hidden.
        val coinMarket = if (isHideOtherContract) {
            ContractModule.currentTickerCache.coinMarket
        } else {
            null
        }
        requestZip(
            api = {
                contractService.currentOrder(coinMarket)
            },
            api2 = {
                profitLossService.profitLossPositions(null, coinMarket ?: "", arrayOf("1"))
            },
            onSuccess = { res1: List<ContractEntrustOrderEntity>?, res2: List<ProfitLossPosition>? ->
                val orders: MutableList<ContractEntrustOrderEntity> = ArrayList()

                if (res1 != null) {
                    orders.addAll(res1)
                }

                if (res2 != null) {
                    // Profit/loss positions are turned into order entries so both appear in one
                    // list.
                    orders.addAll(res2.map { it.profitLoss2Order() })
                }

                if (orders.size > 1) {
                    // Sorted by createTime, newest first, across both sources.
                    orders.sortByDescending { it.createTime }
                }
                this.orders = orders
                ordersUI = EntrustOrderUI(this.orders)

                orderList.clear()
                orderList.addAll(orders)
                ordersLoadState = ViewState.Success
            },
            onFailed = { code, msg ->
                orders.clear()
                ordersUI = EntrustOrderUI(orders)

                orderList.clear()
                ordersLoadState = ViewState.Error(msg)
            }
        )
    }

    /**
     * 初始化合约ticker
     */
    private fun getCurrentTicker() {
        request(
            api = { contractService.contractTicker(ContractModule.currentTickerCache.coinMarket) },
            onSuccess = { res: TickersEntity? ->
                res?.let {
                    // The cache is replaced only when a ticker comes back. On failure the previous
                    // market stays.
                    ContractModule.currentTickerCache = it
                    coinMarketState.value = it.coinMarket ?: ""
                }
            },
            onFailed = { _, _ -> }
        )
    }

}
