/*
 * Starts chain entry 2, the image announcement, when the update dialog's confirm button is
 * pressed.
 */
package com.priretia.main.activity

import com.priretia.main.active.ResponseEvent

internal class UpdateClickHandler(private val activity: MainActivity) {
    suspend fun handleUpdateClick() {
        val responseEvent: ResponseEvent = activity.responseEvents[2]
        responseEvent.handleEvent()
    }
}
