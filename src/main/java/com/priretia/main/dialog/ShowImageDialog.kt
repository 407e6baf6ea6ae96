/*
 * Shows an advertising image in a dialog, with a close button and a tap action that opens a link.
 * Callers create it through instance(), which stores the image URL and the link URL in the
 * fragment arguments. initView reads both back, loads the image with Glide using rounded corners,
 * and wires the two click handlers. The close button calls the optional listener first and then
 * dismisses.
 */
package com.priretia.main.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.R
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.databinding.DialogShowImageBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 广告图弹窗，点击图片在浏览器中打开链接
 */
class ShowImageDialog : BaseDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_show_image
    }

    override fun initView(view: View?) {
        if(view ==null){
            return
        }
        // bind returns null when the view has no data-binding layout; setup then stops here and
        // the lateinit binding stays unassigned.
        binding = DataBindingUtil.bind(view)?: return
        imageUrl = arguments?.getString(SHOW_IMAGE_URL)
        Log.d("myMessage", "imageUrl: $imageUrl")
        loadUrl = arguments?.getString(LOAD_URL)
        // A 10pt corner radius is converted to pixels for the current screen, with zero margin,
        // and applied to all four corners.
        val myRoundTransform = RoundedCornersTransformation(AdaptScreenUtils.pt2Px(10f), 0, RoundedCornersTransformation.CornerType.ALL)
        val requestOptions = RequestOptions.bitmapTransform(myRoundTransform).diskCacheStrategy(
            DiskCacheStrategy.ALL)
        // The image is decoded at exactly 310x360 px whatever the view size, with a 15000 ms
        // timeout. Both the original data and the rounded result are cached on disk.
        Glide.with(binding.ivAd.context).load(imageUrl).timeout(15000).override(310, 360).apply(requestOptions)
            .into(binding.ivAd)
        //广告图点击事件
        binding.ivAd.setOnClickListener {
            // If the link is null or empty, tapping the image does nothing.
            if (!loadUrl.isNullOrEmpty()) {
                startActivity(Intent(activity, BrowserActivity::class.java).putExtra("url", loadUrl)
                    .putExtra("show_title_bar", true))
            }
        }
        // Only this button calls the listener; other ways of dismissing the dialog skip it.
        binding.close.setOnClickListener { listener?.onDismiss()
            dismiss()}
    }

    lateinit var binding: DialogShowImageBinding
    private var imageUrl: String? = null
    private var loadUrl: String? = null
    /**
     * Optional; the caller sets it before showing the dialog.
     */
    var listener: ShowImageDialog.OnDismissCallback? = null

    companion object {
        const val SHOW_IMAGE_URL = "show_image_url"
        const val LOAD_URL = "load_url"

        /**
         * Values go into arguments rather than fields so they survive the fragment being
         * re-created.
         */
        fun instance(imageUrl: String, loadUrl: String): ShowImageDialog {
            val returnDialog = ShowImageDialog()
            returnDialog.arguments = Bundle().apply {
                putString(SHOW_IMAGE_URL, imageUrl)
                putString(LOAD_URL, loadUrl)
            }
            return returnDialog
        }
    }

    interface OnDismissCallback {
        fun onDismiss()
    }
}
