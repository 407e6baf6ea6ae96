/*
 * Declares the server endpoints the asset screens use, each as a suspending POST with a JSON map
 * body that returns the server's CommonResponse wrapper around the typed payload. AssetService
 * obtains an implementation through RetrofitClient.create and is the only caller shown. Every
 * parameter defaults to an empty map, so a bare call sends an empty JSON object, while
 * AssetService fills in the type or paging fields. Responses come back wrapped rather than thrown,
 * so callers check the wrapper for the payload.
 */
package com.priretia.main.asset

import com.priretia.main.contract.ContractAccountInfo
import com.priretia.mvvmhabit.entity.AssetSumInfo
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.ProfitAndLossInfo
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Without this, Kotlin's Map<String, Any> reaches the JVM as Map<String, ? extends Object>, and
 * Retrofit refuses parameter types that contain wildcards; suppressing them gives Retrofit a plain
 * Map<String, Object> body.
 */
@JvmSuppressWildcards
interface AssetApi {

    /**
     * 接口：/api/contract-account/user/contract/usdt/list
     * 接口说明：获取个人合约账户资产列表
     *
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/usdt/list")
    suspend fun contractAssets(@Body map: Map<String, Any> = emptyMap()): CommonResponse<ContractAccountInfo>

    /**
     * 接口：/api/account/query/sum
     * 接口说明：资产大类接口
     * 请求：post
     * 请求包体示例：
     * {
     * }
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/sum")
    suspend fun sumAsset(@Body map: Map<String, Any> = emptyMap()): CommonResponse<AssetSumInfo>

    /**
     * 接口：/api/account/query/info
     * 请求：post
     * 请求包体示例：
     * {
     *  "type": 1
     * }
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/info")
    suspend fun coinAsset(@Body map: Map<String, Any> = emptyMap()): CommonResponse<QueryInfoEntity>

    /**
     * 接口：/api/account/query/profitAndLoss
     * 请求：post
     * 请求包体示例：
     * {
     *  "type": 1
     * }
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/profitAndLoss")
    suspend fun profitAndLoss(@Body map: Map<String, Any> = emptyMap()): CommonResponse<ProfitAndLossInfo>

    /**
     * 接口：/api/activity/quickExchange/list
     * 请求：post
     * 请求包体示例：
     * {
     *  "pageNum": 1,
     *  "pageSize": 100
     * }
     */
    @Headers("Content-Type: application/json")
    @POST("/api/activity/quickExchange/list")
    suspend fun quickExchangeConfig(@Body map: Map<String, Any> = emptyMap()): CommonResponse<ListResponseEntity<ConvertEntity>>

    /**
     * Paged list of wealth subscription orders. AssetService always asks for pageNum 1 with
     * pageSize 100, so only the first 100 orders come back.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/page")
    suspend fun financeOrders(@Body map: Map<String, Any> = emptyMap()): CommonResponse<ListResponseEntity<FinancialOrderEntity>>



}
