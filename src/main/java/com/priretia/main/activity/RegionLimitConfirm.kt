package com.priretia.main.activity

import com.priretia.main.active.ResponseEvent

/**
 * responseEvents index 1 must hold a ResponseEvent, or the cast throws.
 */
internal suspend fun confirmRegionLimit(activity: MainActivity) {
    (activity.responseEvents[1] as ResponseEvent).handleEvent()
}
