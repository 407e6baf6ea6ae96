/*
 * Builds the rows of an order-book depth list for a spot trading screen and publishes them through
 * depthListData. updateEntrustList stores the user's open orders, and loadDepthListData reads them
 * to flag price levels that hold one. initDepth picks a layout by depthType and turns the asks and
 * bids of a DepthEntity into fixed-size padded blocks with running volume totals. It then inserts
 * an IndexPriceBean row built from lastPrice, lastPriceUsd and rangeAbility, and posts the result
 * on the main thread. Until the first update, the list holds blank rows from
 * createDefaultDepthNotifyData.
 */
package com.priretia.main.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galvavex.common.core.FunctionScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepthConfigBean
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.IndexPriceBean
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.isNum
import com.google.android.gms.common.util.CollectionUtils

import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpotFragmentViewModel constructor(
    application: Application,
    model: MyRepository?
) : BaseVM(application, model) {

    /**
     * Values for depthType: 1 shows only asks, 2 shows only bids, and 0 or any other value shows
     * asks above the price row and bids below it.
     */
    companion object {
        val DEPTH_TYPE_BUY_OR_SELL = 0
        val DEPTH_TYPE_BUY = 1
        val DEPTH_TYPE_SELL = 2
    }
    var downAllNum = 0.0
    var rangeAbility = 0.0
    var upAllNum = 0.0
    var depthType = MutableLiveData(DEPTH_TYPE_BUY_OR_SELL) //默认买入卖出模式
    var lastPrice = ""
    var lastPriceUsd = ""
    //设置可见条目个数
    val depthItemSize = 5
    /**
     * This is built during construction, so depthItemSize, lastPrice, lastPriceUsd and
     * rangeAbility must stay declared above this line or they would still be unset here.
     */
    val depthListData = MutableLiveData<DepthNotifyData>(createDefaultDepthNotifyData())
    /**
     * Payload for the list: the rows in display order, with the ask block's total volume in buySum
     * and the bid block's in sellSum; a sum stays 0.0 when its block is not shown.
     */
    class DepthNotifyData (var listData: List<MultiItemEntity>,
                           var buySum: Double,
                           var sellSum: Double)

    /**
     * Copy-on-write, so iteration in loadDepthListData on the IO coroutine works on a snapshot
     * even if updateEntrustList runs meanwhile.
     */
    private val orderList = CopyOnWriteArrayList<UserEntrustListEntity>()

    /**
     * 更新当前委托单列表
     */
    fun updateEntrustList(list: List<UserEntrustListEntity>) {
        orderList.clear()
        orderList.addAll(list)
    }

    override fun initActType(actType: Int) {
    }

    @Synchronized
    private fun loadDepthListData(
        originData: MutableList<AsksBean>,
        curDataSize: Int,
        isReverse: Boolean = false,
        isBuy: Boolean = false
    ): DepthConfigBean {
        // With no data yet, returns curDataSize blank rows so the list keeps its fixed height;
        // allSum is left to DepthConfigBean's default.
        if (CollectionUtils.isEmpty(originData)) {
            val tempList: MutableList<AsksBean> =
                ArrayList(curDataSize)
            for (i in 0 until curDataSize)
                tempList.add(AsksBean())
            return DepthConfigBean(tempList)
        }

        var tempSum = 0.0
        var sumVolume = 0.0

        val tempList: MutableList<AsksBean> =
            ArrayList()
        // Always yields exactly curDataSize rows: real levels first, then blank AsksBean padding
        // when originData is shorter.
        for (index in 0 until curDataSize) {

            if (index < originData.size) {
                val entity = originData[index]
                // A null quantity and any text that isNum rejects both count as 0.
                val tempCommissionQuantity: String =
                    entity.cumulativeCommissionQuantity ?: "0"
                val commissionQuantity = if (isNum(tempCommissionQuantity))
                    BigDecimal(tempCommissionQuantity).toDouble()
                else BigDecimal("0").toDouble()
                if (index < curDataSize) {
                    // 处理交易量
                    tempSum += commissionQuantity
                    sumVolume += commissionQuantity
                    entity.isBuy = isBuy
                    // curSum is the running total from the first level, so quantities 1, 2 and 3
                    // give 1, 3 and 6; the entity from originData is changed in place.
                    entity.curSum = tempSum
                    // 标记该价位是否有当前委托单
                    entity.isShowOrder = orderList.any { orderItem ->
                        if (isNum(orderItem.price ?: "") && isNum(entity.trustPrice ?: "")) {
                            // compareTo is used rather than equals so that prices differing only
                            // in scale, such as 1.5 and 1.50, still match.
                            val bigDecimalCompared = BigDecimal(orderItem.price).compareTo(BigDecimal(entity.trustPrice ?: ""))
                            bigDecimalCompared == 0
                        } else {
                            false
                        }
                    }
                    tempList.add(entity)
                }

            } else {
                tempList.add(AsksBean())
            }
        }

        // Reversal happens after summing, so 3 asks with quantities 1, 2 and 3 in a 5-row block
        // become blank, blank, 6, 3, 1, putting the level with curSum 1 next to the price row
        // below it.
        if (isReverse) {
            tempList.reverse()
        }
        return DepthConfigBean(
            tempList,
            sumVolume
        )
    }

    @Synchronized
    fun initDepth(depthEntity: DepthEntity) {
        Log.d("initDepth", "initDepth depthType: ${depthType.value}")
        // The list is built on Dispatchers.IO and only the LiveData write moves to Main. depthType
        // is read inside the coroutine, so a change made during a build applies from the next
        // call.
        FunctionScope.launch(Dispatchers.IO) {
            val listData = mutableListOf<MultiItemEntity>()
            var buysum = 0.0
            var sellsum = 0.0
            if (depthType.value == DEPTH_TYPE_BUY) {
                // Asks only: 10 rows in source order, with the price row after them.
                val buyDataConfig = loadDepthListData(
                    depthEntity.asks,
                    depthItemSize * 2,
                    false,
                    true
                )
                listData.addAll(buyDataConfig.datas)
                listData.add(IndexPriceBean(lastPrice, lastPriceUsd, rangeAbility))
                buysum = buyDataConfig.allSum
            } else if (depthType.value == DEPTH_TYPE_SELL) {
                // Bids only: the price row first, then 10 bid rows reversed.
                val sellDataConfig = loadDepthListData(
                    depthEntity.bids,
                    depthItemSize * 2,
                    true,
                    false
                )
                listData.add(IndexPriceBean(lastPrice, lastPriceUsd, rangeAbility))
                listData.addAll(sellDataConfig.datas)
                sellsum = sellDataConfig.allSum
            } else {
                // Combined layout: 5 reversed asks above the price row and 5 bids below it, 11
                // rows in all.
                val buyDataConfig = loadDepthListData(
                    depthEntity.asks,
                    depthItemSize,
                    true,
                    true
                )
                val sellDataConfig = loadDepthListData(
                    depthEntity.bids,
                    depthItemSize,
                    false,
                    false
                )
                Log.d("initDepth", "initDepth asks: ${depthEntity.asks.size}, bids: ${depthEntity.bids.size}")
                Log.d("initDepth", "initDepth depthItemSize: ${depthItemSize}")
                Log.d("initDepth", "initDepth buyDataConfig: ${buyDataConfig.datas.size}, sellDataConfig: ${sellDataConfig.datas.size}")
                listData.addAll(buyDataConfig.datas)
                listData.add(IndexPriceBean(lastPrice, lastPriceUsd, rangeAbility))
                listData.addAll(sellDataConfig.datas)
                buysum = buyDataConfig.allSum
                sellsum = sellDataConfig.allSum
            }
            val sendData = DepthNotifyData(listData, buysum, sellsum)
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                Log.d("initDepth", "initDepth sendData.... ${sendData.listData.size}")
                depthListData.value = sendData
            }
        }
    }

    /**
     * Both blocks are blank rows, so the list has the combined layout's shape, 11 rows with both
     * sums at 0.0, before any depth arrives.
     */
    fun createDefaultDepthNotifyData(): DepthNotifyData {
        val listData = mutableListOf<MultiItemEntity>()
        val buyDataConfig = DepthConfigBean(
            MutableList(
                depthItemSize
            ) { AsksBean() }
        )
        val sellDataConfig = DepthConfigBean(
            MutableList(
                depthItemSize
            ) { AsksBean() }
        )
        listData.addAll(buyDataConfig.datas)
        listData.add(IndexPriceBean(lastPrice, lastPriceUsd, rangeAbility))
        listData.addAll(sellDataConfig.datas)
        return DepthNotifyData(listData, 0.0, 0.0)
    }

}
