/*
 * Form for adding or editing one OTC payment method. initArgument picks the mode and the channel
 * type. initFlow shows the bank fields or the QR upload to match the channel, prefills an existing
 * method and ties the confirm button to clickEnable through the view model's clickEnable live
 * data. A picture from the camera or the gallery is copied into the cache and uploaded as request
 * 2. Confirm sends request 1, and initServerResponse dispatches both replies by their type.
 */
package com.pp.otc.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.Glide
import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.noticeManager.UploadImgDialog
import com.pp.otc.R
import com.pp.otc.databinding.ActivityAddPaymentBinding
import com.pp.otc.viewmodel.OtcVm
import com.pp.otc.adapter.PayChannelType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Adds a payment method of the "pay_channel_type" extra, or edits the "PAYMENT_METHOD" one: holder
 * name, account (bank name and branch for bank channels), an optional payment QR image, and the
 * fund password. A saved method closes the screen with RESULT_OK.
 */
class AddPaymentActivity : BaseA<ActivityAddPaymentBinding, OtcVm>() {
    /**
     * Channel code compared with PayChannelType values. It decides whether the bank fields are
     * shown and is sent as "payType".
     */
    private var payType: Int = 0
    private var payment: OtcPaymentMethodEntity? = null
    /**
     * Address of the payment QR image sent with the form. It starts as the edited method's own
     * address.
     */
    var qrcode: String? = null
    /**
     * The camera path compresses its thumbnail into this file. After every upload it holds the
     * cached copy that was sent.
     */
    var resultFile: File? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_add_payment

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        payment = intent.getParcelableExtra("PAYMENT_METHOD")
        // An edited method keeps its own channel. The extra is read only when adding, and defaults
        // to 0.
        payType = payment?.payType ?: intent.getIntExtra("pay_channel_type", 0)
        return 0
    }

    override fun initFlow(): Int {
        val bank = payType == PayChannelType.CHNBank.type || payType == PayChannelType.HKBank.type
        for (v in listOf(binding.bankName, binding.bankNameInput, binding.bankBranch, binding.bankBranchInput)) {
            v.visibility = if (bank) View.VISIBLE else View.GONE
        }
        for (v in listOf(binding.scanCodeTip, binding.scanCodeUpload)) {
            v.visibility = if (bank) View.GONE else View.VISIBLE
        }
        // The fields are prefilled before the watcher is attached, so confirm stays disabled until
        // the user types. Because the password must be retyped, that always happens.
        payment?.let {
            binding.nameInput.setText(it.realName)
            binding.accountInput.setText(it.num)
            binding.bankNameInput.setText(it.bankName)
            binding.bankBranchInput.setText(it.bankBranch)
            qrcode = it.qrCode
            it.qrCode?.let { url -> updateImg(url) }
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(clickEnable())
            }
        }
        for (e in listOf(binding.nameInput, binding.accountInput, binding.payPassword, binding.bankNameInput)) {
            e.addTextChangedListener(watcher)
        }
        // The watcher posts the result and this observer applies it to the button. A null value
        // counts as disabled.
        viewModel.clickEnable.observe(this) { binding.confirm.isEnabled = it == true }
        binding.confirm.isEnabled = false
        binding.confirm.setOnClickListener { save() }
        binding.scanCodeUpload.setOnClickListener {
            UploadImgDialog(this, this).apply {
                setListener(AddPaymentActivityUploadImgClickListener(this@AddPaymentActivity))
                showPop(binding.layoutParent)
            }
        }
        return 0
    }

    /** Name, account and a 6-digit fund password are needed; bank channels need the bank too. */
    fun clickEnable(): Boolean {
        // Uses the visibility set in initFlow to tell a bank channel, so it must not run before
        // initFlow. The branch field is not required.
        val bank = binding.bankNameInput.visibility == View.VISIBLE
        return !binding.nameInput.text.isNullOrEmpty() && !binding.accountInput.text.isNullOrEmpty()
                && binding.payPassword.text?.length == 6 && (!bank || !binding.bankNameInput.text.isNullOrEmpty())
    }

    private fun save() {
        // Sends the MD5 hex digest of the password, not the typed text.
        val pwd = EncryptUtils.encryptMD5ToString(binding.payPassword.text.toString())
        val params = viewModel.setParams(
            "payType", payType, "userName", binding.nameInput.text.toString(),
            "num", binding.accountInput.text.toString(), "bankName", binding.bankNameInput.text.toString(),
            "bankBranch", binding.bankBranchInput.text.toString(), "qrcode", qrcode,
            "fundsPassword", pwd, "tradeArea", viewModel.currentFiatLiveEvent.value?.name
        )
        // The id is sent only when editing. It matches the choice below between paymentUpdate and
        // addOtcPaymentMethod.
        payment?.id?.let { params["id"] = it }
        viewModel.addReuest(1, true, true,
            if (payment == null) viewModel.model?.addOtcPaymentMethod(params) else viewModel.model?.paymentUpdate(params))
    }

    fun updateImg(url: String?) {
        Glide.with(this).load(url).into(binding.scanCodeUpload)
    }

    fun gotoCamera() {
        resultFile = File(cacheDir, "${System.currentTimeMillis()}.jpg")
        // Request 260 gets no output URI, so the camera returns only a Bitmap in the "data" extra,
        // which is handled in onActivityResult.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 260)
    }

    fun gotoPhoto() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 261)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        // Request 261 takes the gallery URI. Any other code takes the camera path: the thumbnail
        // is written to resultFile at JPEG quality 100 and read back through its file URI. A
        // missing bitmap yields null and stops here.
        val uri: Uri? = if (requestCode == 261) data?.data else resultFile?.let { f ->
            (data?.extras?.get("data") as? Bitmap)?.let { bmp ->
                f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                Uri.fromFile(f)
            }
        }
        uri ?: return
        val file = File(cacheDir, "payment_qr_${System.currentTimeMillis()}.jpg")
        // Stops without uploading when the resolver returns no stream.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        resultFile = file
        showLoading()
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        viewModel.addReuest(2, true, false, viewModel.model?.uploadFileToService(part, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun initServerResponse(common: CommonResponse<*>): Int {
        when (common._type) {
            1 -> if (common.success()) {
                setResult(RESULT_OK)
                AddPaymentActivityFinish(this).execute()
            }
            2 -> if (common.success()) {
                AddPaymentActivityUploadResult(common as CommonResponse<List<com.priretia.mvvmhabit.entity.UploadFileEntity>>, this).execute()
            } else AddPaymentActivityHideLoadingOnFailed(this).execute()
        }
        return 0
    }
}
