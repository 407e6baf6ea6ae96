/*
 * Shows one notice as a dialog that the Back key cannot cancel, and reports how the user closed
 * it. A caller creates it with an Activity and calls refreshData. That call stores the notice and
 * callback, inflates the layout, then fills the views and shows the dialog. The notice's type
 * decides which buttons appear. Either button closes the dialog through dismiss(Boolean), which
 * passes true for the left button and false for the right one to the OnDialogDismiss callback.
 */
package com.priretia.mvvmhabit.noticeManager

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.NoticeType
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog

class NoticeCommonDialog(private var mContext: Activity) :
    Dialog(mContext, R.style.MyDialog) {
    private val TAG = "NoticeCommonDialog"
    /**
     * Assigned in initView and read without a null check in refreshDataView, so initView must run
     * first.
     */
    private lateinit var time: TextView
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var leftTv: TextView? = null
    private var rightTv: TextView? = null
    private var operationLl: LinearLayout? = null

    private var noticeEntity: NoticeEntity? = null
    private var onDialogDismiss: OnDialogDismiss? = null

    /**
     * Order matters: the callback is stored before any button can fire, and the views are inflated
     * before refreshDataView fills them. Each call inflates a fresh layout that replaces the
     * dialog's content.
     */
    fun refreshData(noticeEntity: NoticeEntity, onDialogDismiss: OnDialogDismiss) {
        this.noticeEntity = noticeEntity
        this.onDialogDismiss = onDialogDismiss
        initView()
        // With cancelable off, the Back key does not close the dialog, so the user ends it through
        // the buttons.
        setCancelable(false)
        refreshDataView()
    }

    private fun initView() {
        val view = View.inflate(mContext, R.layout.dialog_notice, null)
        setContentView(view)
        titleTv = view.findViewById(R.id.title_tv)
        contentTv = view.findViewById(R.id.content_tv)
        // Lets long notice text scroll inside the TextView.
        contentTv?.movementMethod = ScrollingMovementMethod.getInstance()
        time = view.findViewById(R.id.time)!!
        leftTv = view.findViewById(R.id.left_tv)
        rightTv = view.findViewById(R.id.right_tv)
        operationLl = view.findViewById(R.id.operation_ll)

        window?.setWindowAnimations(R.style.dialog_animation)
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun refreshDataView() {
        if (noticeEntity == null) {
            return
        }
        KLog.d(TAG, "refreshDataView->${Gson().toJson(noticeEntity)}")
        titleTv?.text = noticeEntity?.title
        // Flag 0 selects the legacy HTML mode, and null content is shown as empty text.
        contentTv?.text = Html.fromHtml(noticeEntity?.content ?: "", 0)
        // The type field holds an enum ordinal. NORMAL makes both buttons visible, MAINTAIN_DIALOG
        // hides the whole button row, and any other value keeps the layout's defaults.
        if (noticeEntity?.type == NoticeType.NORMAL.ordinal) {
            leftTv?.visibility = View.VISIBLE
            rightTv?.visibility = View.VISIBLE
        } else if (noticeEntity?.type == NoticeType.MAINTAIN_DIALOG.ordinal) {
            operationLl?.visibility = View.GONE
        }
        // A missing creation time is shown as "--".
        time.text = noticeEntity?.createTime ?: "--"
        leftTv?.setOnClickListener {
            KLog.d(TAG, "点击了左侧按钮")
            dismiss(true)
        }
        rightTv?.setOnClickListener {
            KLog.d(TAG, "点击了右侧按钮")
            dismiss(false)
        }
        show()
    }

    /**
     * Closes the dialog first, then notifies the callback. The manager uses this callback to
     * advance its queue.
     */
    fun dismiss(needRequestHttp: Boolean) {
        dismiss()
        onDialogDismiss?.onDismiss(needRequestHttp)
    }

    interface OnDialogDismiss {
        fun onDismiss(needRequestHttp: Boolean) //needRequestHttp  true：需要请求接口

    }
}
