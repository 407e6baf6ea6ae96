/*
 * Wraps UserApi for callers, building one Retrofit proxy per instance. Each suspend method
 * forwards to the matching endpoint, and only switchColor adds a body field.
 */
package com.priretia.main.user

import com.priretia.mvvmhabit.entity.NoticeData
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class UserConfigService {

    // API接口
    private val userService: UserApi = RetrofitClient.create(UserApi::class.java)

    /**
     * 切换主题颜色
     */
    suspend fun switchColor(theme: Int): CommonResponse<Any?> =
        userService.switchColor(mapOf("theme" to theme))

    /**
     * 检查IP限制
     */
    suspend fun getIPLimit(): CommonResponse<Boolean> =
        userService.getIPLimit()

    /**
     * 检查版本更新
     */
    suspend fun versionUpdate(): CommonResponse<UpdateEntity?> =
        userService.versionUpdate()

    /**
     * Sends an empty body, and the NoticeData payload in the response is nullable.
     */
    suspend fun getWindowAnnouncement(): CommonResponse<NoticeData?> =
        userService.getWindowAnnouncement()

}
