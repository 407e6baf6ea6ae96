/*
 * Declares the Retrofit endpoints for market data: spot and contract tickers, market partitions,
 * plates, hot and financial coins, funding-rate history, K-lines and the user's optional
 * (favourite) lists. Every call is a suspend POST whose body is a map of request fields, sent with
 * a JSON content type, and whose result comes wrapped in CommonResponse. Spot and contract data
 * use separate path prefixes, /api/market and /api/contract-market, with parallel get, add and
 * delete calls for the optional lists, so a caller must pick the set that matches the market type.
 */
package com.priretia.main.markets

import com.priretia.main.contract.ContractAccountInfo
import com.priretia.mvvmhabit.entity.FinancialEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops Kotlin from writing wildcard generics such as Map<String, ? extends Object> into the Java
 * signatures that Retrofit reads by reflection, so the body parameter keeps exactly the type
 * declared here.
 */
@JvmSuppressWildcards
interface MarketApi {

    /**
     * 币种市场
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/partition")
    suspend fun getMarketPartition(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<String>>

    /**
     * 币种行情
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/tickers")
    suspend fun coinMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<TickersEntity>>

    /**
     * 置顶币种信息获取
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/tickersOnTop")
    suspend fun getTopCoin(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<TickersEntity>>

    /**
     * Rise-and-fall figures come back as a single ChangeChartData object rather than a list,
     * unlike most calls here; callers pass any filter fields in the map, and the default is an
     * empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/getRiseAndFall")
    suspend fun getChangeChart(@Body map: Map<String, Any> = mapOf()): CommonResponse<ChangeChartData>

    /**
     * 查询热门币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/hot/coins")
    suspend fun getHotCoins(@Body map: Map<String, Any> = mapOf()): CommonResponse<ListResponseEntity<Any>>

    /**
     * 获取用户自定义交易币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/get/optional")
    suspend fun getSelfMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<TickersEntity>>

    /**
     * 收藏自定义币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/add/optional")
    suspend fun collectMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<String>

    /**
     * 删除自定义币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/delete/optional")
    suspend fun deleteMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<String>

    /**
     * Plate list for spot markets; contractPlates below returns the same PlateInfo shape from the
     * contract path, so both can feed one list of plates.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/plate/list")
    suspend fun plates(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<PlateInfo>>

    /**
     * Contract counterpart of plates: same empty-map default and PlateInfo result, served from a
     * separate path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/plate/contract-list")
    suspend fun contractPlates(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<PlateInfo>>

    /**
     * Tickers for one plate come in a ListResponseEntity wrapper rather than a bare list, so the
     * caller unwraps that paged container before reading any PlateDetailInfo rows; fundingRates
     * and getHotCoins wrap their results the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/plate/tickers")
    suspend fun plateTickers(@Body map: Map<String, Any> = mapOf()): CommonResponse<ListResponseEntity<PlateDetailInfo>>

    /**
     * 理财币种行情
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/coin-financial-lists")
    suspend fun financialMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<FinancialEntity>>

    /**
     * 理财币种热门行情
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/coin-financial-list")
    suspend fun financialHotMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<FinancialEntity>>

    /**
     * 账户合约资产
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/usdt")
    suspend fun contractAssets(@Body map: Map<String, Any> = mapOf()): CommonResponse<ContractAccountInfo>

    /**
     * 合约资金费率
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract/rateHistory/page")
    suspend fun fundingRates(@Body map: Map<String, Any> = mapOf()): CommonResponse<ListResponseEntity<FundingRateEntity>>

    /**
     * 合约币种行情
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/tickers")
    suspend fun contractMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<TickersEntity>>

    /**
     * 获取用户自定义合约交易币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/get/optional")
    suspend fun getSelfContractMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<TickersEntity>>

    /**
     * 收藏自定义合约币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/add/optional")
    suspend fun collectContractMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<String>

    /**
     * 删除自定义合约币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/delete/optional")
    suspend fun deleteContractMarket(@Body map: Map<String, Any> = mapOf()): CommonResponse<String>

    /**
     * 获取k线图
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/kLine")
    suspend fun kLine(@Body map: Map<String, Any> = mapOf()): CommonResponse<List<Map<String, String>>>

}
