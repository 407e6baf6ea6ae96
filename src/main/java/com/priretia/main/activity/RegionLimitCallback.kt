/*
 * Logs the region-limit payload, then asks the activity to show the region limit. The payload
 * itself is not passed on.
 */
package com.priretia.main.activity

import android.util.Log

internal class RegionLimitCallback(
    private val activity: MainActivity
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Log.d("responseEvents", "RegionLimitEvent: $p1")
        activity.showRegionLimit()
    }
}
