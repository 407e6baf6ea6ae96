/*
 * Shows a non-cancelable notice dialog with a title, HTML content and up to two buttons.
 * refreshData stores the texts and the listener, inflates the layout, fills the views and shows
 * the dialog, so it must be called for anything to appear, and each call inflates a fresh layout.
 * Tapping left reports true to the listener and tapping right reports false, after the dialog
 * closes.
 */
package com.priretia.main.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.priretia.main.R
import me.goldze.mvvmhabit.utils.KLog

class CommonDialog(private val mContext: Activity): Dialog(mContext, R.style.MyDialog) {
    private val TAG: String = "NoticeCommonDialog"
    private var onDialogDismiss: OnDialogDismiss? = null
    private var title: String? = null
    private var content: String? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var leftTv: TextView? = null
    private var rightTv: TextView? = null
    private var operationLl: LinearLayout? = null
    private var lineView: View? = null

    fun refreshData(title: String?,content: String?,leftButtonText: String?,rightButtonText: String?,onDialogDismiss: OnDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss
        this.title = title
        this.content = content
        this.leftButtonText = leftButtonText
        this.rightButtonText = rightButtonText
        initView()
        // Back presses and outside taps cannot close it, so closing goes through a button or an
        // explicit dismiss call.
        setCancelable(false)
        refreshDataView()
    }

    private fun initView() {
        val view = View.inflate(mContext, R.layout.dialog_notice, null)
        setContentView(view)
        titleTv = view.findViewById<TextView>(R.id.title_tv)
        contentTv = view.findViewById<TextView>(R.id.content_tv)
        leftTv = view.findViewById<TextView>(R.id.left_tv)
        lineView = view.findViewById<View>(R.id.vertical_line)
        rightTv = view.findViewById<TextView>(R.id.right_tv)
        operationLl = view.findViewById<LinearLayout>(R.id.operation_ll)
        window!!.setWindowAnimations(R.style.dialog_animation)
    }

    /**
     * refresh data
     */
    private fun refreshDataView() {
        titleTv?.setText(title)// 设置title
        // Content is parsed as HTML, so markup in it is rendered rather than shown literally.
        contentTv?.setText(Html.fromHtml(content, 0))// 设置content
        leftTv?.setText(if (TextUtils.isEmpty(leftButtonText)) "取消" else leftButtonText)// 设置左按钮文字
        rightTv?.setText(if (TextUtils.isEmpty(rightButtonText)) "确定" else rightButtonText)// 设置右按钮文字
        // If both texts are non-null, even when empty, both buttons show, using the default labels
        // where empty. Otherwise only a non-empty side keeps its button and the divider is hidden.
        // With neither, the whole button row is hidden.
        if (leftButtonText != null && rightButtonText != null) {
            leftTv?.visibility = View.VISIBLE
            rightTv?.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(leftButtonText)) {
            lineView?.visibility = View.GONE
            rightTv?.visibility = View.GONE
        } else if (!TextUtils.isEmpty(rightButtonText)) {
            lineView?.visibility = View.GONE
            leftTv?.visibility = View.GONE
        } else {
            operationLl?.visibility = View.GONE
        }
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
     * Closes first, then notifies the listener with the flag the button passed.
     */
    fun dismiss(needRequestHttp: Boolean) {
        dismiss()
        onDialogDismiss?.onDismiss(needRequestHttp)
    }

     interface OnDialogDismiss {
        fun onDismiss(needRequestHttp: Boolean)
    }
 }
