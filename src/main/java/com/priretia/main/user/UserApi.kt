/*
 * Declares the user endpoints as a Retrofit interface. Each suspend method POSTs a JSON map body,
 * which is empty by default, and returns the server reply wrapped in CommonResponse with its own
 * payload type.
 */
package com.priretia.main.user

import com.priretia.mvvmhabit.entity.NoticeData
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Map<String, Any?> free of Java wildcards in the generated signatures, so Retrofit can read
 * the body parameter type.
 */
@JvmSuppressWildcards
interface UserApi {
    // 切换颜色模式
    @Headers("Content-Type: application/json")
    @POST("/api/user/switchTheme")
    suspend fun switchColor(@Body map: Map<String, Any?> = emptyMap()): CommonResponse<Any?>

    // 检查IP限制
    @Headers("Content-Type: application/json")
    @POST("/api/user/getIPLimit")
    suspend fun getIPLimit(@Body map: Map<String, Any?> = emptyMap()): CommonResponse<Boolean>

    // 检查版本更新
    @Headers("Content-Type: application/json")
    @POST("/api/user/version")
    suspend fun versionUpdate(@Body map: Map<String, Any?> = emptyMap()): CommonResponse<UpdateEntity?>

    @Headers("Content-Type: application/json")
    @POST("/api/user/announcements/windows")
    suspend fun getWindowAnnouncement(@Body map: Map<String, Any?> = emptyMap()): CommonResponse<NoticeData?>
}
