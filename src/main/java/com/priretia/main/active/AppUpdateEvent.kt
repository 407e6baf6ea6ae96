/*
 * Fetches version-update data and decides whether an update prompt is due, as a ResponseEvent
 * queried through isNeedShow. The fetched entity is kept as JSON in the inherited param.
 */
package com.priretia.main.active

import android.content.Context
import android.util.Log
import com.priretia.main.user.UserConfigService
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.checkUpdate
import com.google.gson.Gson

class AppUpdateEvent(val context: Context,
                     action: (String?) -> Unit) : ResponseEvent(action) {

    private val userConfigService = UserConfigService()
    override suspend fun isNeedShow(): Boolean {
        var needShow = false
        try {
            // 1.调用接口
            val responses: CommonResponse<UpdateEntity?>? = userConfigService.versionUpdate() as CommonResponse<UpdateEntity?>?
            // 2.数据转换
            val updateInfo = responses?.data
            Log.e("responseEvents", "AppUpdateEvent: ${Thread.currentThread().name}")
            Log.d("responseEvents", "updateInfo: $updateInfo, needShow: $needShow")

            // A null response or null data skips this block, leaving param unchanged and the
            // result false.
            updateInfo?.let {
                param = Gson().toJson(updateInfo)
                Log.d("responseEvents", "AppUpdateEvent: data: $updateInfo, param: $param")
                // needShow becomes true only if checkUpdate runs action during this call;
                // noUpdateAction does nothing.
                checkUpdate(context, updateInfo, action = {
                          needShow = true
                      }, noUpdateAction = {

                      })
            }
        } catch (e : Exception) {
            // Any exception from the request or the check yields false.
            return false
        }
        return needShow
    }
}
