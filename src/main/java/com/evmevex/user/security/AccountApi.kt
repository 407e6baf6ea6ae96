/*
 * Declares Retrofit suspend endpoints for account reset: a coin list, a security reset posted as a
 * JSON map, and a multipart file upload. JvmSuppressWildcards keeps Map and List parameter types
 * free of wildcards, so Retrofit can read them.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.store.CommonResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@JvmSuppressWildcards
interface AccountApi {

    /**
     * The default empty map lets callers omit the body, which sends an empty JSON object.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/get/reset/coinInfo")
    suspend fun coins(@Body body: Map<String, Any?> = emptyMap()): CommonResponse<List<CoinConfig>>

    @Headers("Content-Type: application/json")
    @POST("/api/user/reset/safetyInfo")
    suspend fun resetSecurity(@Body body: Map<String, Any?> = emptyMap()): CommonResponse<Any>

    /**
     * Sends the file part together with sortType as a separate integer part.
     */
    @Multipart
    @POST("/api/user/file/upload-file")
    suspend fun uploadImage(@Part multipartFile: MultipartBody.Part, @Part("sortType") sortType: Int
    ): CommonResponse<List<UploadFileEntity>>
}
