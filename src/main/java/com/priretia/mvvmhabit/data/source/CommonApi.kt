/*
 * Declares a Retrofit service whose suspend functions each POST a JSON body, built from a
 * string-keyed map, to a fixed server path. Each returns the server's reply wrapped in
 * CommonResponse, with a payload type chosen per endpoint. The endpoints cover sending
 * verification codes, network configuration and testing, the coupon center's page, receive, use
 * and cancel actions, and newcomer homepage activity info. Callers must invoke them from a
 * coroutine.
 */
package com.priretia.mvvmhabit.data.source

import com.priretia.mvvmhabit.entity.CouponCenterData
import com.priretia.mvvmhabit.entity.NetworkDomainData
import com.priretia.mvvmhabit.entity.QueryNewUserActivityInfo
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the JVM
 * signatures, so Retrofit sees plain parameter and return types when it picks converters.
 */
@JvmSuppressWildcards
interface CommonApi {
    @Headers("Content-Type: application/json")
    @POST("/api/user/verify-reset/send")
    suspend fun sendVerifyWayCode(@Body map: Map<String, Any?>): CommonResponse<Any>

    /**
     * 获取网络配置
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/networkConfig")
    suspend fun getNetWorkList(@Body map:Map<String,Any?>) : CommonResponse<List<NetworkDomainData>>

    /**
     * 网络检测
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/networkTest")
    suspend fun networkTest(@Body map:Map<String,Any?>) : CommonResponse<Any>

    /**
     * 优惠券中心数据
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/coupons-page")
    suspend fun couponCenterPageData(@Body map:Map<String,Any?>) : CommonResponse<CouponCenterData>

    /**
     * 优惠券领取
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/coupons-receive")
    suspend fun couponCenterReceive(@Body map:Map<String,Any?>) : CommonResponse<Boolean>

    /***
     * 优惠券使用
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/coupons-use")
    suspend fun couponCenterUse(@Body map:Map<String,Any?>) : CommonResponse<Any>

    /***
     * 优惠券取消使用
     */
    @Headers("Content-Type: application/json")
    @POST("/api/contract-account/coupons-cancel")
    suspend fun couponCenterUseCancel(@Body map:Map<String,Any?>) : CommonResponse<Any>

    /***
     * 新人主页活动信息
     */
    @Headers("Content-Type: application/json")
    @POST("/api/activity/newcomer/homepage/query")
    suspend fun getQueryNewUserActivityInfo(@Body map:Map<String,Any?>) : CommonResponse<QueryNewUserActivityInfo>
}
