/*
 * Declares Retrofit suspend endpoints under /api/strategy/contractEntrustStop for listing, paging,
 * saving, updating, reading, ordering from and cancelling profit/loss stop entries. Every call
 * posts a free-form map as the request body and returns a CommonResponse. Only the list and page
 * calls have typed payloads; the others return Any.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.contract.ProfitLossPosition
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.game.store.CommonResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting Map<String, ? extends Object> in the Java signatures, since Retrofit
 * rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface ProfitLossApi {
    /**
     * Calling any method without arguments posts an empty map.
     */
    @POST("/api/strategy/contractEntrustStop/list")
    suspend fun profitLossPositions(
        @Body params: Map<String, Any?> = emptyMap()
    ): CommonResponse<List<ProfitLossPosition>>

    /**
     * Same entries as the list call, but wrapped in a ListResponseEntity for paging.
     */
    @POST("/api/strategy/contractEntrustStop/page")
    suspend fun profitLossPositionsByPage(
        @Body params: Map<String, Any?> = emptyMap()
    ): CommonResponse<ListResponseEntity<ProfitLossPosition>>

    @POST("/api/strategy/contractEntrustStop/save")
    suspend fun contractAddProfitLossPosition(
        @Body params: Map<String, Any?> = emptyMap()
    ): CommonResponse<Any>

    @POST("/api/strategy/contractEntrustStop/update")
    suspend fun contractUpdateProfitLossPosition(
        @Body params: Map<String, Any?> = emptyMap()
    ): CommonResponse<Any>

    @POST("/api/strategy/contractEntrustStop/info")
    suspend fun contractProfitLossDetail(
        @Body params: Map<String, Any?> = emptyMap(),
    ): CommonResponse<Any>

    @POST("/api/strategy/contractEntrustStop/createOrder")
    suspend fun contractProfitLossBooking(
        @Body params: Map<String, Any?> = emptyMap(),
    ): CommonResponse<Any>

    @POST("/api/strategy/contractEntrustStop/cancel")
    suspend fun cancelProfitLossPosition(
        @Body params: Map<String, Any?> = emptyMap()
    ): CommonResponse<Any>
}
