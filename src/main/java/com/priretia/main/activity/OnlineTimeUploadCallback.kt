/*
 * Forwards a possibly null online-time statistic straight to the activity's uploadOnlineTime,
 * without logging or checks.
 */
package com.priretia.main.activity

import com.priretia.main.units.StatisticsOnlineTime

internal class OnlineTimeUploadCallback(
    private val activity: MainActivity
) : (StatisticsOnlineTime?) -> Unit {
    override fun invoke(p1: StatisticsOnlineTime?) {
        activity.uploadOnlineTime(p1)
    }
}
