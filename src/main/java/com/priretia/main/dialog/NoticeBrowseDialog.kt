/*
 * Shows a notice with a plain title and an HTML-rendered body on a transparent window. Both
 * confirm views dismiss.
 */
package com.priretia.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.DialogNoticeBrowseBinding

class NoticeBrowseDialog(mContext: Context) : Dialog(mContext, R.style.MyDialog) {

    private var title: String? = null
    private var content: String? = null

    /**
     * `onCreate` reads these values, and it runs on the first show, so call this before `show()`.
     */
    fun setParamData(title: String?, content: String?) {
        this.title = title
        this.content = content

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DataBindingUtil.inflate<DialogNoticeBrowseBinding>(
                layoutInflater, R.layout.dialog_notice_browse, null, false)
        setContentView(mBinding.root)
        window?.setWindowAnimations(R.style.dialog_animation)

        // Makes the window itself transparent, so only the layout's own shapes are drawn.
        window?.setBackgroundDrawableResource(R.color.transparent)

        mBinding.tvNoticeTitle.text = title

        // A null or empty content leaves the layout's default body text in place.
        if (content?.isNotEmpty() == true) {
            mBinding.tvNoticeContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        }

        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mBinding.flConfirm.setOnClickListener {
            dismiss()
        }

    }

}
