package com.priretia.main.activity

import com.priretia.main.active.ResponseEvent

/**
 * responseEvents index 2 must hold a ResponseEvent, or the cast throws.
 */
internal suspend fun cancelUpdate(activity: MainActivity) {
    (activity.responseEvents[2] as ResponseEvent).handleEvent()
}
