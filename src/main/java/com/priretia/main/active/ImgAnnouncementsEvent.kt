/*
 * Fetches the window announcement and, when it carries pictures, keeps the first one so show can
 * hand it to notice. isNeedShow must run first, because show only reads the flag and entity it
 * stores; the base event gets an empty action.
 */
package com.priretia.main.active

import android.util.Log
import com.priretia.main.user.UserConfigService
import com.priretia.mvvmhabit.entity.NoticeData
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.google.android.gms.common.util.CollectionUtils

class ImgAnnouncementsEvent(val notice: (entity: NoticeEntity) -> Unit) :
    ResponseEvent({}) {

    private val userConfigService = UserConfigService()
    private var isShowImageDialog = false
    private var entity: NoticeEntity? = null

    override suspend fun isNeedShow(): Boolean {
        // 1.调用接口
        try {
            Log.d("responseEvents", "getWindowAnnouncement")
            val responses: CommonResponse<NoticeData?>? =
                userConfigService.getWindowAnnouncement() as CommonResponse<NoticeData?>?
            // 2.数据转换
            if (responses != null) {
                // Only code 1 counts; otherwise both fields keep their values from any earlier
                // call.
                if (responses.code == 1) {
                    val picture = responses.data?.picture
                    // An empty or null picture list gives false here.
                    isShowImageDialog = !CollectionUtils.isEmpty(picture)
                    if (isShowImageDialog) {
                        entity = picture?.first()
                    }
                }
            }
        } catch (e: Exception) {
            // A failed request hides the dialog but leaves entity as it was.
            isShowImageDialog = false
        }

        Log.d("responseEvents", "getWindowAnnouncement isShowImageDialog: $isShowImageDialog")
        return isShowImageDialog
    }

    override fun show() {
        if (isShowImageDialog) {
            entity?.let {
                notice(it)
            }
        }
    }
}
