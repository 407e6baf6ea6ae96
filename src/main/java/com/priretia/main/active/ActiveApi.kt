/*
 * Declares the Retrofit endpoints for the new-user activity: one asks whether the pop-up should
 * show, the other claims the reward. Both post JSON bodies that default to empty maps.
 */
package com.priretia.main.active

import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface ActiveApi {


    @Headers("Content-Type: application/json")
    @POST("/api/activity/newRegisterActivity/novice/rank/popUpOrNot")
    suspend fun newerAirdropPopUp(@Body params: Map<String, Any> = mapOf()): CommonResponse<NewerAirdropPopUpData>

    @Headers("Content-Type: application/json")
    @POST("/api/activity/user/newRegisterActivity/submit")
    suspend fun getNewerAirReward(@Body params: Map<String, Any> = mapOf()):CommonResponse<NewerRewardGetStatus>
}
