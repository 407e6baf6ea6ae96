/*
 * Decides whether the region-limit event should fire: the IP-limit response must allow it, and the
 * stored recent_7_day time must lie in the past.
 */
package com.priretia.main.active

import android.util.Log
import com.priretia.main.user.UserConfigService
import com.priretia.mvvmhabit.utils.getManager

class RegionLimitEvent(
    action: (String?) -> Unit
):ResponseEvent(action) {

    private val userConfigService = UserConfigService()

    override suspend fun isNeedShow(): Boolean {
        var responseAllowed = false
        try {
            val it = userConfigService.getIPLimit()
            Log.d("responseEvents","RegionLimitEvent: ${Thread.currentThread().name}")
            // Any code other than 1, or any exception, leaves responseAllowed false.
            if (it?.code == 1) {
                // Issues getIPLimit again; a null data value counts as false.
                responseAllowed = userConfigService.getIPLimit()?.data ?: false
            }
        } catch (e: Exception) {
        }
        if(responseAllowed){
            // show only once the stored "recent 7 day" timestamp has passed
            val lastTime = try {
                getManager().getLong("recent_7_day",0L)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // A missing key or a failed read counts as 0, so any allowed response shows.
            return (lastTime ?: 0L) < System.currentTimeMillis()
        }
        return false
    }
}
