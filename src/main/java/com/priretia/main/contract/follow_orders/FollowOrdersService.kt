/*
 * Wraps a FollowOrderApi proxy, turning typed arguments into one-key request maps so callers never
 * build bodies themselves.
 */
package com.priretia.main.contract.follow_orders

import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class FollowOrdersService{
/**
 * One proxy is built per service instance and reused by every call.
 */
private val followOrdersService=RetrofitClient.create(com.priretia.main.contract.follow_orders.FollowOrderApi::class.java)

suspend fun getTradeUserInfo():CommonResponse<TradeUserInfo> =followOrdersService.getTradeUserInfo()

/**
 * The body is {"guideStatus": guideStatus}.
 */
suspend fun updateGuideStatus(guideStatus:Int):CommonResponse<Any> =followOrdersService.updateGuideStatus(mapOf("guideStatus" to guideStatus))

suspend fun followOrders(inviteCode:String):CommonResponse<Any> =followOrdersService.followOrders(mapOf("inviteCode" to inviteCode))

/**
 * Sends the default empty body.
 */
suspend fun stopFollowOrders():CommonResponse<Any> =followOrdersService.stopFollowOrders()
}
