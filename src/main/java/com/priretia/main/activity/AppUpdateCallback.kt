/*
 * Logs each app-update payload under the responseEvents tag, then passes it unchanged to the
 * activity's showUpdate.
 */
package com.priretia.main.activity

import android.util.Log

internal class AppUpdateCallback(
    private val activity: MainActivity
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Log.d("responseEvents", "AppUpdateEvent: $p1")
        activity.showUpdate(p1)
    }
}
