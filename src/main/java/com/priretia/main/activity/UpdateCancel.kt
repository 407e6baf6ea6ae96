/*
 * Runs handleEvent on the activity's responseEvents entry at index 2.
 */
package com.priretia.main.activity

internal suspend fun cancelUpdate(activity: MainActivity) {
    activity.responseEvents[2].handleEvent()
}
