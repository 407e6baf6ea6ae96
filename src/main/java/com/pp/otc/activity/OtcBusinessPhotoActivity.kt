/*
 * Shows an image whose address comes from the intent extra named by QR_CODE, and lets the user
 * save it to the gallery or close the screen. initArgument keeps the address in url and shows the
 * downloaded bitmap in the zoom view. onSaveImageClick downloads the same address again and passes
 * the bitmap to ImageUtil.saveToGallery, then reports the result in a toast. initFlow sets this
 * activity as the layout's handler.
 */
package com.pp.otc.activity

import android.os.Bundle
import android.view.ViewGroup
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.OtcBusinessPhotoBinding
import com.pp.otc.utils.getBitmapFromUrl
import com.pp.otc.viewmodel.OtcVm
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OtcBusinessPhotoActivity : BaseA<OtcBusinessPhotoBinding, OtcVm>() {
    companion object {
        const val QR_CODE = "qrcode"
    }

    private var url: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.otc_business_photo
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initArgument(): Int {
        // Building a URL rejects a missing or malformed address before any download starts; the
        // catch below swallows that failure and the view stays empty.
        url = intent.getStringExtra(QR_CODE)
        try {
            var mUrl = URL(url)
            // The URL object only acts as a check, since the download uses its string form; the
            // main dispatcher lets setImageBitmap touch the view directly.
            GlobalScope.launch(Dispatchers.Main) {
                val bmp = mUrl.toString().getBitmapFromUrl()//网络获取图片
                binding.zoomImageView.setImageBitmap(bmp)
            }
        } catch (e: Exception) {

        }
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, "")
        binding.zoomImageView.setOnClickListener {

        }
        return 0
    }

    fun onSaveImageClick(): Boolean {
        url?.let {
            GlobalScope.launch(Dispatchers.Main) {
                // The saved image is fetched again from url rather than read from the zoom view;
                // if no bitmap comes back, nothing is saved and no toast appears.
                val bmp = it.getBitmapFromUrl() ?: return@launch //网络获取图片
                ImageUtil.saveToGallery(this@OtcBusinessPhotoActivity, bmp).subscribeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { t1 ->
                        showToast(
                            activity,
                            binding.layoutParent as ViewGroup,
                            resources.getString(
                                if (t1!!) ((R.string.save_success)) else (R.string.save_failed)
                            )
                        )
                    }
                ) {
                    // An error from saveToGallery shows the same save_failed text as a false
                    // result.
                    showToast(
                        activity,
                        binding.layoutParent as ViewGroup,
                        getString(R.string.save_failed)
                    )
                }
            }
        }
        return false
    }

    fun onCancelClick(): Boolean {
        finish()
        return false
    }

}
