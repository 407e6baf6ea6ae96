package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

// 合约api
@JvmSuppressWildcards
interface ContractApi {

    /**
     * 获取合约交易所有币种
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/get-all-contract-coinmarket")
    suspend fun contractConfig(@Body map: Map<String, Any?> = mapOf())
    : CommonResponse<List<MarketContractsInfo>>

    // 合约用户开通状态
    @Headers("Content-Type: application/json")
    @POST("/api/user/get/open/usdt-contract-status")
    suspend fun userContractOpenState(@Body map: Map<String, Any?> = mapOf()): CommonResponse<UserContractOpenState>
    // 修改合约用户开通状态
    @Headers("Content-Type: application/json")
    @POST("/api/user/edit/open/usdt-contract-status")
    suspend fun updateUserContractOpenState(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>

    /**
     *    查看综合交易费率
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract/tradeFee/currentUserTradeFee")
    suspend fun tradeFee(@Body map: Map<String, Any?> = mapOf()): CommonResponse<TradeFeeEntity>
    /**
     *    查看交易费率策略
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract/tradeFee/list")
    suspend fun getContractTradeFees(@Body map: Map<String, Any?> = mapOf()): CommonResponse<List<RateLevelInfo>>

    //下单
    @Headers("Content-Type: application/json")
    @POST("/api/contract/add/order")
    suspend fun bookingOrder(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>
    // 单个撤销合约订单
    @Headers("Content-Type: application/json")
    @POST("/api/contract/cancel/trust-single")
    suspend fun cancelSingleContractOrder(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>
    // 一键撤销合约订单
    @Headers("Content-Type: application/json")
    @POST("/api/contract/cancel/trust-whole")
    suspend fun cancelAllContractOrder(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>
    //指定合约名称的最新行情
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/ticker")
    suspend fun getContractTicker(@Body map: Map<String, Any?> = mapOf()): CommonResponse<TickersEntity>
    // 盘口信息
    @Headers("Content-Type: application/json")
    @POST("/api/contract-market/deeps")
    suspend fun handicapInfo(@Body map: Map<String, Any?> = mapOf()): CommonResponse<ContractDepthEntity>
    //合约 委托列表
    @Headers("Content-Type: application/json")
    @POST("/api/contract/user-entrust-list")
    suspend fun currentContractOrder(@Body map: Map<String, Any?> = mapOf())
    : CommonResponse<List<ContractEntrustOrderEntity>>
    //获取合约用户持有仓位
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/usdt/contract/user/position")
    suspend fun currentContractPosition(@Body map: Map<String, Any?> = mapOf())
    : CommonResponse<List<ContractKeepPositionEntity>>

    //获取合约账户杠杆倍数
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/usdt/lever-info")
    suspend fun getContractConfigInfo(@Body map: Map<String, Any?> = mapOf()): CommonResponse<LeverageInfo>

    //修改合约账户杠杆配置
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/usdt/update-lever-info")
    suspend fun updateContractConfigInfo(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>

    //修改调整保证金
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/usdt/contract/update-margin")
    suspend fun updateMargin(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>

    //持仓模式 - 获取全仓-逐仓模式
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/get-set")
    suspend fun getContractPositionMode(@Body map: Map<String, Any?> = mapOf()): CommonResponse<PositionModeData>

    //持仓模式 - 修改 仓位模式
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/user/contract/update/set")
    suspend fun updateContractPositionMode(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>

    /**
     *  一键平仓
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract/close-position")
    suspend fun closingAllPosition(@Body map: Map<String, Any?> = mapOf()): CommonResponse<Any>


    // 获取当前币种最新费率
    @Headers("Content-Type: application/json")
    @POST("/api/contract/rateHistory/currentRate")
    suspend fun currentRate(@Body map: Map<String, Any?> = mapOf()): CommonResponse<CurrentRate>

    // 获取新的标记价格
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/usdt/contract/marked/price")
    suspend fun getMarketPrice(@Body map: Map<String, Any?> = mapOf()): CommonResponse<SignMarketPriceEntity>
}
