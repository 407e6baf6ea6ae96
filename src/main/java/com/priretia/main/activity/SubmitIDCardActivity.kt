package com.priretia.main.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.galvavex.common.util.FileUploader
import com.priretia.mvvmhabit.utils.FunctionScope
import com.priretia.main.R
import com.priretia.main.databinding.ActivitySubmitIdCardBinding
import com.priretia.main.features.verified.SimpleRealNameInfo
import com.priretia.main.view.PhotoImageView
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UploadImageType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ID photos of the basic verification: the front and back of the ID (and the holder with it) are
 * picked, uploaded, and sent with the details of the previous step ("simple_real_name").
 */
class SubmitIDCardActivity : BaseA<ActivitySubmitIdCardBinding, UserVm>() {
    private var info: SimpleRealNameInfo? = null
    private val urls = HashMap<Int, String>() // 1 front, 2 back, 3 holder with the ID
    private var picking = 0

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) upload(picking, uri)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_submit_id_card

    override fun initArgument(): Int {
        info = intent.getParcelableExtra("simple_real_name")
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        binding.viewModel = viewModel
        binding.headerBack.setOnClickListener { finish() }
        binding.headerClose.setOnClickListener { finish() }
        binding.nextStep.setBtnEnabled(false)
        binding.nextStep.setOnBtnClickListener { submit() }
        return 0
    }

    fun onIDCardFrontClick(): Boolean = pick(1)
    fun onIDCardBackClick(): Boolean = pick(2)
    fun onIDCardAndOwnerClick(): Boolean = pick(3)

    private fun pick(side: Int): Boolean {
        picking = side
        pickImage.launch("image/*")
        return true
    }

    /** Copies the picked image into the cache and uploads it as a KYC image. */
    fun upload(side: Int, uri: Uri) {
        val file = File(cacheDir, "id_card_$side.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        showLoading()
        FunctionScope.launch {
            val result = runCatching { FileUploader.uploadFile(file, FileUploader.UploadFileType.Image, UploadImageType.Kyc.type) }.getOrNull()
            withContext(Dispatchers.Main) {
                hideLoading()
                val url = result?.takeIf { it.isSuccess() }?.data?.firstOrNull()?.url
                if (url == null) {
                    ToastUtils.showShort(R.string.certification_upload_error)
                    return@withContext
                }
                urls[side] = url
                photoView(side).setImageViewSucceed()
                // The front and the back are needed; the photo with the holder is optional.
                binding.nextStep.setBtnEnabled(urls.containsKey(1) && urls.containsKey(2))
            }
        }
    }

    private fun photoView(side: Int): PhotoImageView = when (side) {
        1 -> binding.photoViewFront
        2 -> binding.photoViewBack
        else -> binding.photoViewHandheld
    }

    private fun submit() {
        val i = info
        viewModel.addReuest(1, true, true, viewModel.model?.simpleRealNameVerified(viewModel.setParams(
            "realName", i?.realName, "cardNo", i?.certificateNo, "certificateNo", i?.certificateNo,
            "nationality", i?.nationality, "certificateType", i?.certificateType,
            "frontUrl", urls[1], "backUrl", urls[2], "handUrl", urls[3])))
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common._type == 1) {
            if (common.isSuccess()) {
                setResult(RESULT_OK)
                finish()
            } else showMsg(common.message)
        }
        return 0
    }

    override fun initVM(): Class<UserVm> = UserVm::class.java
}
