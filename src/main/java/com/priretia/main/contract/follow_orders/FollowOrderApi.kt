/*
 * Declares four copy-trade POST endpoints for Retrofit: user info, leader guide status, subscribe
 * and unsubscribe. Each takes a map as its JSON body and returns a CommonResponse.
 */
package com.priretia.main.contract.follow_orders

import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps the Map<String, Any> parameters from showing as wildcard types to Java reflection, which
 * Retrofit reads to build each request.
 */
@JvmSuppressWildcards
interface FollowOrderApi{
/**
 * With the default empty map, a body with no fields is still posted.
 */
@Headers("Content-Type: application/json")
@POST("/api/contract/copy-trade/users")
suspend fun getTradeUserInfo(@Body map:Map<String,Any> = emptyMap()):CommonResponse<TradeUserInfo>

@Headers("Content-Type: application/json")
@POST("/api/contract/copy-trade/leader/status")
suspend fun updateGuideStatus(@Body map:Map<String,Any> = emptyMap()):CommonResponse<Any>

@Headers("Content-Type: application/json")
@POST("/api/contract/copy-trade/subscriptions")
suspend fun followOrders(@Body map:Map<String,Any> = emptyMap()):CommonResponse<Any>

@Headers("Content-Type: application/json")
@POST("/api/contract/copy-trade/unsubscribe")
suspend fun stopFollowOrders(@Body map:Map<String,Any> = emptyMap()):CommonResponse<Any>
}
