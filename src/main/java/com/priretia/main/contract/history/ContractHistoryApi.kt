/*
 * Declares Retrofit endpoints for a user's contract history: entrust lists, entrust history,
 * entrust detail records, fund bills, trade records and position history. Every call is a suspend
 * POST whose body is a parameter map built by the caller. Every reply is a ListResponseEntity
 * wrapped in CommonResponse.
 */
package com.priretia.main.contract.history

import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.TradeHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ContractHistoryApi {
    @POST("/api/contract/user-entrust-page")
    suspend fun contractOrders(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<ContractEntrustOrderEntity>>

    @POST("/api/contract/entrust-history-pagination")
    suspend fun historyEntrusts(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<ContractEntrustOrderEntity>>

    @POST("/api/contract/entrust-detail-page")
    suspend fun entrustDetail(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<ContractEntrustRecordEntity>>

    @POST("/api/contract-account/usdt/contract/user/contract/bill")
    suspend fun fundHistory(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<FundHistoryItemEntity>>

    @POST("/api/contract/entrust-detail-record-page")
    suspend fun tradeHistory(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<TradeHistoryItemEntity>>

    @POST("/api/contract-account/usdt/contract/user/position-history")
    suspend fun positionHistory(
        @Body map: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): CommonResponse<ListResponseEntity<PositionHistoryItemEntity>>
}
