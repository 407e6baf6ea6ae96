/*
 * Declares two JSON POST endpoints: one asks whether an image code must be entered before sending,
 * the other sends the verification code; both take a loosely typed body map.
 */
package com.priretia.main.verity

import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface VerityApi {
    @Headers("Content-Type: application/json")
    @POST("/api/user/kaptcha/is-need")
    suspend fun isNeedImageCode(@Body map: Map<String, Any?>): CommonResponse<Boolean>

    @Headers("Content-Type: application/json")
    @POST("/api/user/send/verification-code")
    suspend fun sendVerityCode(@Body map: Map<String, Any?>): CommonResponse<Any>

}
