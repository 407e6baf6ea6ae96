/*
 * Shows a batch of notices one dialog at a time, in queue order. The queue is built on first use
 * from the normal list followed by the maintenance list. showDialog looks at the head of the
 * queue, skips notices whose currentDayFlag is false and opens a NoticeCommonDialog for the rest.
 * When a dialog is dismissed, the head is removed and showDialog runs again, so the chain
 * continues until the queue is empty. refreshDataAndShow appends more notices and restarts the
 * chain only when nothing was queued. When a notice is closed with needRequestHttp set, its id
 * goes to OnAskRequestHttp.
 */
package com.priretia.mvvmhabit.noticeManager

import android.app.Activity
import com.priretia.mvvmhabit.entity.NoticeData
import com.priretia.mvvmhabit.entity.NoticeEntity
import me.goldze.mvvmhabit.utils.KLog

/**
 * 所有公告弹窗的管理类
 */
class NoticeDialogManager(private val activity: Activity, private var noticeData: NoticeData, private var onAskRequestHttp: OnAskRequestHttp) {
    private val TAG = "NoticeDialogManager"
    /**
     * Null until showDialog or refreshDataAndShow first runs. The head element is the notice
     * currently showing or about to show.
     */
    private var commonNoticeDataList: MutableList<NoticeEntity?>? = null

    /**
     * Maps a notice id to its open dialog, so that skipping a notice can close its dialog if it is
     * still on screen. A null id is stored under an empty key.
     */
    private val maintainDialogMap = HashMap<String, NoticeCommonDialog>()

    /**
     * 依次弹出公告的弹窗
     */
    fun showDialog() {
        if (commonNoticeDataList == null) {
            commonNoticeDataList = ArrayList()
            commonNoticeDataList!!.addAll(noticeData.normal)
            commonNoticeDataList!!.addAll(noticeData.maintenance)
        }
        KLog.d(TAG, "showDialog")
        // An empty queue ends the chain. A null head leaves the queue unchanged and shows nothing.
        if (!commonNoticeDataList.isNullOrEmpty()) {
            val element = commonNoticeDataList!![0]
            if (element != null) {
                // Only an explicit false skips a notice; null or true shows it. Skipping recurses,
                // so for example three leading false entries are dropped before the fourth is
                // shown.
                if (element.currentDayFlag == false) {
                    commonNoticeDataList!!.removeAt(0)
                    if (maintainDialogMap.containsKey(element.id)) {
                        maintainDialogMap.remove(element.id ?: "")?.dismiss(false)
                    }
                    showDialog()
                } else {
                    val noticeCommonDialog = NoticeCommonDialog(activity)
                    noticeCommonDialog.refreshData(element, object : NoticeCommonDialog.OnDialogDismiss {
                        override fun onDismiss(needRequestHttp: Boolean) {//needRequestHttp  true：需要请求接口
                            if (!commonNoticeDataList.isNullOrEmpty()) {
                                // Removes the head, which is the notice whose dialog just closed,
                                // before the next one is shown.
                                val removeAtId = commonNoticeDataList!!.removeAt(0)?.id
                                if (removeAtId != null) {
                                    maintainDialogMap.remove(removeAtId)
                                }
                                val id = removeAtId
                                // Only a true flag together with a known id triggers the request.
                                if (needRequestHttp && id != null) {
                                    onAskRequestHttp.onAsk(id)
                                }
                            }
                            showDialog()
                        }

                    })
                    maintainDialogMap[element.id ?: ""] = noticeCommonDialog
                }
            }
        }
    }

    /**
     * 刷新公告数据，并显示公告对话框
     */
    fun refreshDataAndShow(noticeData: NoticeData) {
        // Checked before appending. For example, an empty queue plus two new notices calls
        // showDialog, while a queue already holding one notice just grows to three. Creating the
        // list here also means showDialog will not add the constructor's noticeData later.
        val wasEmpty = commonNoticeDataList.isNullOrEmpty()
        if (commonNoticeDataList == null) {
            commonNoticeDataList = ArrayList()
        }
        commonNoticeDataList!!.addAll(noticeData.normal)
        commonNoticeDataList!!.addAll(noticeData.maintenance)
        // A non-empty queue means its head is already showing; its dismissal shows the next one.
        if (wasEmpty) {
            showDialog()
        }
    }


    interface OnAskRequestHttp {
        fun onAsk(id: String) // 需要请求接口
    }
}
