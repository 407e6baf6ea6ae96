/*
 * Declares Retrofit suspend POST endpoints that send a string-keyed map as a JSON body and parse
 * the reply into a CommonResponse of the stated type. The map defaults to empty, so calling with
 * no argument still posts an empty body map.
 */
package com.evmevex.user.api

import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiManagerApi {

    @Headers("Content-Type: application/json")
    @POST("/api/user/apiKey/saveOrUpdate")
    suspend fun operateApi(@Body map: Map<String, @JvmSuppressWildcards Any> = mapOf()): CommonResponse<Any>

    //删除apikey
    @Headers("Content-Type: application/json")
    @POST("/api/user/apiKey/delete")
    suspend fun deleteApi(@Body map: Map<String, @JvmSuppressWildcards Any> = mapOf()): CommonResponse<Any>

    //获取apikey详细信息
    @Headers("Content-Type: application/json")
    @POST("/api/user/apiKey/detail")
    suspend fun getApiKeyDetail(@Body map: Map<String, @JvmSuppressWildcards Any> = mapOf()): CommonResponse<ApiKeyInfo>

    //获取apikey权限
    @Headers("Content-Type: application/json")
    @POST("/api/user/apiKey/getAuthority")
    suspend fun getApiKeyAuthority(@Body map: Map<String, @JvmSuppressWildcards Any> = mapOf()): CommonResponse<ApiKeyInfo>

    //获取apikey列表
    @Headers("Content-Type: application/json")
    @POST("/api/user/apiKey/page")
    suspend fun getApiKeyList(@Body map: Map<String, @JvmSuppressWildcards Any> = mapOf()): CommonResponse<ApiKeyListInfo>
}
