/*
 * Dialog fragment that shows one image loaded from a link and opens a route when the image is
 * tapped. instance() puts both links into the arguments, and initView reads them back before
 * loading the image at original size with 15 dp rounded corners, falling back to a default picture
 * on error. Tapping the image jumps to the route if one was given, then closes; the close icon
 * only closes.
 */
package com.priretia.main.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.galvavex.common.ui.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.priretia.main.R
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.module.router.RouteHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CommonImgActivityDialog : BaseDialogFragment() {
    var imgUrl: String? = null
    var url: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_common_image
    }

    override fun initView(view: View?) {
        // Must run before the load below, since imgUrl is only set from the arguments here.
        loadArguments()
        val imageView = view?.findViewById<ImageView>(R.id.guide_register_success_bg)
        //取消
        view?.findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss() }

        imageView?.setOnClickListener {
            // A null route skips the jump, but the dialog still closes.
            url?.let { url ->
                RouteHelper.linkJump(url)
            }
            dismiss()
        }

        // 加载展示图片
        if (imageView != null) {
            val options = RequestOptions().override(Target.SIZE_ORIGINAL)
                .transform(RoundedCornersTransformation(15.dp2Px(), 0))
            Glide.with(requireContext()).load(imgUrl)
                .apply(options)
                .error(R.mipmap.ic_announce_default_bg)
                .into(imageView)
        }
    }

    private fun loadArguments() {
        arguments?.run {
            imgUrl = getString("imgUrl")
            url = getString("url")
        }
    }

    companion object {
        /**
         * 展示公告弹窗
         * @param imgUrl       图片链接
         * @param url       跳转链接
         */
        fun instance(
            imgUrl: String?,
            url: String?
        ): CommonImgActivityDialog {
            val dialog = CommonImgActivityDialog()
            val bundle = Bundle()
            // These keys must match the ones loadArguments reads.
            bundle.putString("imgUrl", imgUrl)
            bundle.putString("url", url)
            dialog.arguments = bundle
            return dialog
        }
    }
}
