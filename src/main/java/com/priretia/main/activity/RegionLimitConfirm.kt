/*
 * Runs handleEvent on the activity's responseEvents entry at index 1.
 */
package com.priretia.main.activity

internal suspend fun confirmRegionLimit(activity: MainActivity) {
    activity.responseEvents[1].handleEvent()
}
