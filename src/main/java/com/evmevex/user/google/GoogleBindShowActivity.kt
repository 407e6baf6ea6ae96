/*
 * A screen for binding a Google authenticator. On start it asks GoogleBindShowVm for the binding
 * data. When a successful REQUEST_GOOGLE_CODE response arrives, it parses the data into
 * GoogleCodeEntity, draws the QR code and shows the secret key. The user can copy the secret
 * through the view model or save the QR bitmap to the gallery; on Android 10 and below, saving
 * first asks for storage permissions. Submit opens /user/Verification for a result, and this
 * activity finishes when that result is RESULT_OK under BIND_GOOGLE_CODE.
 */
package com.evmevex.user.google

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityGoogleBindShowBinding
import com.evmevex.user.viewmodel.GoogleBindShowVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.data.entity.GoogleCodeEntity
import com.priretia.main.data.helper.GsonFormatHelper
import com.priretia.main.fragment.SendVerityType
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers

class GoogleBindShowActivity :
    BaseA<ActivityGoogleBindShowBinding, GoogleBindShowVm>() {
    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_google_bind_show
    }

    /**
     * Request code that nextStep passes to navigation and onActivityResult checks. Both places
     * must use the same value.
     */
    val BIND_GOOGLE_CODE: Int = 1000

    override fun initVM(): Class<GoogleBindShowVm> {
        return GoogleBindShowVm::class.java
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        setNaviTitle(202, resources.getString(R.string.google_verify))

        // The reply arrives later through initServerResponse. Until then viewModel.secretCode is
        // unset and qrCodeBitmap is null.
        viewModel.fetchGoogleCode()

        binding.submit.setOnClickListener {
            nextStep()
        }

        binding.copy.setOnClickListener {
            viewModel.copyCodeSecret()
            showToast(
                this, binding.layoutParent, resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
            )
        }

        binding.saveCode.setOnClickListener {
            // qrCodeBitmap stays null until createRqCode succeeds, so pressing save before the
            // data loads shows the failure toast.
            if (qrCodeBitmap != null) {
                saveRQCodePicture(qrCodeBitmap!!)
            } else {
                showToast(
                    this, binding.layoutParent, getString(com.priretia.main.R.string.common_save_fail)
                )
            }
        }

        return 0
    }


    private var qrCodeBitmap: Bitmap? = null

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. If any permission is denied, nothing is saved and no
     * message is shown.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        val allGranted = permissionsMap.values.all { it }

        if (allGranted) {
            //just save it
            saveEx()
        }
    }

    /**
     * Holds the bitmap from saveRQCodePicture while the permission request is pending, so the
     * callback can save it.
     */
    private var imageBitmap: Bitmap? = null
    private fun saveEx() {
        imageBitmap?.let {
            ImageUtil.saveToGallery(this@GoogleBindShowActivity, it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showToast(
                        this@GoogleBindShowActivity,
                        binding.layoutParent,
                        resources.getString(if (it) com.priretia.main.R.string.save_success else com.priretia.main.R.string.save_failed)
                    )
                }, {
                    showToast(
                        this@GoogleBindShowActivity,
                        binding.layoutParent,
                        getString(com.priretia.main.R.string.common_save_fail)
                    )
                })
        }
    }

    fun saveRQCodePicture(bitmap: Bitmap) {
        imageBitmap = bitmap
        // On API 29 (Q) and below, saveEx runs only from the permission callback. On newer
        // versions it runs at once, with no permission request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            saveEx()
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            // Only REQUEST_GOOGLE_CODE responses are handled. Failed responses and other types are
            // ignored.
            when (common._type) {
                GoogleBindShowVm.REQUEST_GOOGLE_CODE -> {
                    showQrCodeDataView(common.data)
                }
            }
        }

        return 0
    }

    private var entity: GoogleCodeEntity? = null
    private fun showQrCodeDataView(data: Any) {
        // A parse failure is only logged, and entity keeps its earlier value. On first load that
        // value is null, so no QR code is drawn and the address text and secretCode are set to
        // null.
        try {
            entity = GsonFormatHelper.transform(data, GoogleCodeEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        createRqCode(entity?.googleAuthQRCodeData)
        binding.address.text = entity?.secretKey
        viewModel.secretCode = entity?.secretKey
    }

    private fun createRqCode(address: String?) {
        if (address == null) {
            return
        }
        // The code is square, 144 pt on a side, converted to pixels for the current screen
        // adaptation.
        val pt144 = AdaptScreenUtils.pt2Px(144f)
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(
            address,
            pt144,
            pt144,
            "UTF-8", "H", "1",
            Color.BLACK,
            Color.WHITE, null,
            0.2f, null
        )

        // The result is nullable. If it is null, the ImageView keeps whatever it showed before.
        if (qrCodeBitmap != null) {
            binding.googleCode.setImageBitmap(qrCodeBitmap)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of verification, leaves this screen open so the
        // user can try again.
        if (requestCode == BIND_GOOGLE_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun nextStep() {
        // Sends SendVerityType.GoogleBind.type as smsType. The result comes back to
        // onActivityResult under BIND_GOOGLE_CODE.
        ARouter.getInstance().build("/user/Verification")
            .withInt("smsType", SendVerityType.GoogleBind.type)
            .navigation(this@GoogleBindShowActivity, BIND_GOOGLE_CODE)
    }
}
