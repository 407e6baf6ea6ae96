/*
 * Builds exactly 20 order-book rows, each pairing the ask and bid entries at one index. Each side
 * goes through formatBean, which sets a progress percentage from running quantity totals and pads
 * short sides with empty beans. These changes land in the snapshot's own beans and lists.
 */
package com.priretia.main.data.helper

import com.priretia.main.data.entity.DepthGroupEntity
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

object DepthDataHelper {
    private const val DEPTH_ROWS_NUM = 20
    private const val TAG = "DepthDataHelper"

    /**
     * ---------------------- 整理深度 -----------
     */
    fun formatDepthData(wholeDepthData: DepthEntity?): MutableList<DepthGroupEntity> {
        val list: MutableList<DepthGroupEntity> = ArrayList<DepthGroupEntity>()
        // Without asks the result is empty; without bids, that side becomes 20 blank rows.
        if (wholeDepthData?.asks == null) return list
        val asks: MutableList<AsksBean?> = wholeDepthData.asks as MutableList<AsksBean?>
        val bids: MutableList<AsksBean?> = (wholeDepthData.bids ?: CopyOnWriteArrayList<AsksBean?>()) as MutableList<AsksBean?>
        val askBeans = formatBean(asks, false)
        val bidsBeans = formatBean(bids, true)
        for (i in 0 until DEPTH_ROWS_NUM) {
            list.add(DepthGroupEntity(askBeans[i], bidsBeans[i]))
        }
        return list
    }

    /**
     * Example: quantities 2, 3 and 5 total 10, with running sums 2, 5 and 10, so asks get progress
     * 20, 50 and 100 and bids get 80, 50 and 0, followed by 17 blank beans. Non-numeric quantities
     * count as 0.
     */
    private fun formatBean(asksBeanList: MutableList<AsksBean?>, isBid: Boolean): MutableList<AsksBean?> {
        //档数不足，需要填充的空数据
        val compensationNum = if (DEPTH_ROWS_NUM - asksBeanList.size > 0)
            DEPTH_ROWS_NUM - asksBeanList.size else 0
        //可用数据
        val goodCount = DEPTH_ROWS_NUM - compensationNum
        var totalVolume: Double = 0.0
        for (j in 0 until goodCount) {
            if (asksBeanList[j] != null)
                totalVolume += if (!(asksBeanList[j]?.cumulativeCommissionQuantity ?: "").isNum()
                ) BigDecimal("0").toDouble()
                else BigDecimal(asksBeanList[j]?.cumulativeCommissionQuantity).toDouble()
        }
        var totalCount: Double = 0.0
        for (j in 0 until goodCount) {
            var starting = 0.0// 起始值
            totalCount += if (!(asksBeanList[j]?.cumulativeCommissionQuantity ?: "").isNum()
            ) BigDecimal("0").toDouble()
            else BigDecimal(asksBeanList[j]?.cumulativeCommissionQuantity).toDouble()

            // A zero total leaves progress unchanged instead of dividing by zero.
            if (totalVolume != starting) {
                val customizeProgress = (totalCount / totalVolume * 100).toInt()
                asksBeanList[j]?.progress = if (isBid) (100 - customizeProgress) else customizeProgress
            }
        }
        repeat(compensationNum) {
            (asksBeanList as CopyOnWriteArrayList<AsksBean?>).add(AsksBean())
        }

        // Returns a view over the input list, not a copy.
        return asksBeanList.subList(0, DEPTH_ROWS_NUM)
    }
}
