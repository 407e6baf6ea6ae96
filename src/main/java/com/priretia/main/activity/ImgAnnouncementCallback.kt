/*
 * Logs each received notice under the responseEvents tag, then asks the activity to show it in an
 * image announcement dialog.
 */
package com.priretia.main.activity

import android.util.Log
import com.priretia.mvvmhabit.entity.NoticeEntity

internal class ImgAnnouncementCallback(
    private val activity: MainActivity
) : (NoticeEntity) -> Unit {
    override fun invoke(it: NoticeEntity) {
        Log.d("responseEvents", "ImgAnnouncementsEvent: $it")
        activity.showImageAnnouncementDialog(it)
    }
}
