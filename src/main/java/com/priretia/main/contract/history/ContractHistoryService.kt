/*
 * Fetches contract history lists (orders, entrusts, positions, trades, funds and one entrust's
 * records) through a Retrofit API made by RetrofitClient. Each method packs its arguments into a
 * key-value map with a fixed pageSize of 20. It hands that map to the API method of the same name
 * and returns the response's data, or null when the response is null. Nothing is caught here, so a
 * failing call throws to the caller, such as ContractOrdersPagingDataSource.load.
 */
package com.priretia.main.contract.history

import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.TradeHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.utils.RetrofitClient

class ContractHistoryService {


    /**
     * Built once per instance and shared by every method below.
     */
    private val contractHistoryService: ContractHistoryApi = RetrofitClient.create(ContractHistoryApi::class.java)


    suspend fun contractOrders(
        coinMarket: String?,
        orderType: Int?,
        pageNum: Int,
        startTime: Long?,
        endTime: Long?
    ): ListResponseEntity<ContractEntrustOrderEntity>? {
        // Because pageSize is fixed at 20, pageNum picks a block of 20, so page 3 asks for the
        // third block. startTime and endTime are sent as given, and the paging source passes them
        // in seconds.
        val map = mapOf(Pair("pageNum", pageNum), Pair("pageSize", 20), Pair("orderType", orderType), Pair("coinMarket", coinMarket),
            Pair("startTime", startTime), Pair("endTime", endTime))
        return contractHistoryService.contractOrders(map)?.data
    }
    suspend fun historyEntrusts(coinMarket: String?, pageNum: Int, orderType: Int?, startTime: Long?, endTime: Long?): ListResponseEntity<ContractEntrustOrderEntity>? {
        val map = mapOf(
            Pair("pageNum", pageNum),
            Pair("pageSize", 20),
            Pair("coinMarket", coinMarket),
            Pair("orderType", orderType),
            Pair("startTime", startTime),
            Pair("endTime", endTime)
        )
        return contractHistoryService.historyEntrusts(map)?.data
    }

    suspend fun positionHistory(coinMarket: String?, pageNum: Int, startTime: Long?, endTime: Long?): ListResponseEntity<PositionHistoryItemEntity>? {
        val map = mapOf(Pair("pageNum", pageNum), Pair("pageSize", 20), Pair("coinMarket", coinMarket),
            Pair("startTime", startTime), Pair("endTime", endTime))
        return contractHistoryService.positionHistory(map)?.data
    }

    suspend fun tradeHistory(coinMarket: String?, pageNum: Int, startTime: Long?, endTime: Long?) : ListResponseEntity<TradeHistoryItemEntity>? {
        val map = mapOf(Pair("pageNum", pageNum), Pair("pageSize", 20), Pair("coinMarket", coinMarket),
            Pair("startTime", startTime), Pair("endTime", endTime))
        return contractHistoryService.tradeHistory(map)?.data
    }

    /**
     * fundTYpe is sent under the key "type", not under its own name.
     */
    suspend fun fundHistory(coinMarket: String?, pageNum: Int, fundTYpe: Int?, startTime: Long?, endTime: Long?) : ListResponseEntity<FundHistoryItemEntity>? {
        val map = mapOf(
            Pair("pageNum", pageNum), Pair("pageSize", 20), Pair("coinMarket", coinMarket),
            Pair("type", fundTYpe),
            Pair("startTime", startTime), Pair("endTime", endTime)
        )
        return contractHistoryService.fundHistory(map)?.data
    }

     /**
      * Pages the records of the single entrust named by entrustNo, with no market or time filter.
      */
     suspend fun entrustDetail(entrustNo: String?, pageNum: Int): ListResponseEntity<ContractEntrustRecordEntity>? {
         val map = mapOf(Pair("entrustNo", entrustNo), Pair("pageNum", pageNum), Pair("pageSize", 20))
         return contractHistoryService.entrustDetail(map)?.data
    }

}
