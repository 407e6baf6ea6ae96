/*
 * Declares Retrofit suspend calls for the home screen, each a POST whose JSON body is the caller's
 * map, empty by default. Each call yields a CommonResponse wrapping the decoded payload, so it
 * must run inside a coroutine.
 */
package com.priretia.main.home

import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *描述:这里放的是首页的api服务
 *
 *
 */
interface HomeApi {

    /**
     * 首页banner数据
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/banners")
    suspend fun banners(
        @Body map: @JvmSuppressWildcards Map<String, Any> = mapOf()
    ): CommonResponse<List<BannerInfo>>

    /**
     * Decodes a list of AnnouncementData from the announcements path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/announcements")
    suspend fun announcements(
        @Body map: @JvmSuppressWildcards Map<String, Any> = mapOf()
    ): CommonResponse<List<AnnouncementData>>

    /**
     * Decodes one UpdateInfo rather than a list from the version path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/version")
    suspend fun update(
        @Body map: @JvmSuppressWildcards Map<String, Any> = mapOf()
    ): CommonResponse<UpdateInfo>

    /**
     * Shares its path and result type with unreadCount, so only the map passed in can make the two
     * requests differ.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/index/apps/key-list")
    suspend fun userRoute(
        @Body map: @JvmSuppressWildcards Map<String, Any> = mapOf()
    ): CommonResponse<List<UserRouteData>>

    /**
     * Sends the same request as userRoute when both get the same map.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/index/apps/key-list")
    suspend fun unreadCount(
        @Body map: @JvmSuppressWildcards Map<String, Any> = mapOf()
    ): CommonResponse<List<UserRouteData>>

    /**
     * 扫码登录
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/qrcode/scanCode")
    suspend fun scanLogin(@Body map: @JvmSuppressWildcards Map<String?, Any> = mapOf()): CommonResponse<ScanLoginInfo>

    /**
     * 榜单配置
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/rankings-config")
    suspend fun rankingsConfig(
        @Body map: @JvmSuppressWildcards Map<String?, Any> = mapOf()
    ): CommonResponse<List<MarketRankingConfig>>



}
