/*
 * Runs the video step of identity certification. The user records a short front-camera clip tied
 * to a freshly generated six-digit code, and the clip is uploaded. The upload URL is then
 * submitted along with the card and anti-money image URLs passed in through the launch intent. A
 * tap on the first backdrop starts recording, onActivityResult previews and uploads the clip, and
 * the submit button sends the commit request. Server replies arrive in initServerResponse keyed by
 * type, where a successful commit refreshes user info and closes this screen and earlier
 * certification screens. The waiting flag and the view model's code and video URL fields are
 * shared across these paths.
 */
package com.priretia.main.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.util.FileUploader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priretia.main.R
import com.priretia.main.features.verified.SimpleRealVerifiedActivity
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UploadImageType
import com.zalteren.recordermanager.data.bean.RecordVideoButtonOption
import com.zalteren.recordermanager.data.bean.RecordVideoOption
import com.zalteren.recordermanager.data.bean.RecordVideoRequestOption
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants
import com.zalteren.recordermanager.feature.record.RecorderManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.utils.SPUtils
import java.io.File
import java.util.HashMap
import java.util.Random
import com.priretia.main.databinding.CertificationVideoActivityBinding

/**
 * Requests are queued with viewModel.addReuest, and the type number passed first is the one
 * initServerResponse later matches against common._type.
 */
class CertificationVideoActivity : BaseA<CertificationVideoActivityBinding, UserVm>() {
    /**
     * True from the moment a recorded file starts uploading until the upload answers, so submit
     * can tell "still uploading" apart from "nothing recorded".
     */
    private var waiting = false

    /**
     * Scales the resources so that layout sizes follow a 414-unit design width, making dimensions
     * track the screen width.
     */
    public override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.certification_video_activity
    }

    /**
     * 按主题设置状态栏
     */
    private fun showStatusBar() {
        // THEME_TYPE 0 in preferences means the light theme, with dark status bar icons on white;
        // any other value gets light icons on the dark colour.
        if (isLight) {
            BarUtils.setStatusBarLightMode(this, true)
            BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        } else {
            BarUtils.setStatusBarLightMode(this, false)
            BarUtils.setStatusBarColor(this, Color.parseColor("#FF1D2027"))
        }
    }

    override fun initFlow(): Int {
        showStatusBar()
        viewModel.initActType(2)
        compatThemeForImages()
        // Debounced so a double tap cannot launch the recorder twice; each launch also replaces
        // the verification code and clears the stored video URL.
        ClickUtils.applySingleDebouncing(binding.certificationBackdrop1
        ){
            showRecordVideoView()
        }

        // Debounced so that fast repeated taps send at most one commit per debounce window.
        ClickUtils.applySingleDebouncing(binding.certificationSubmit
        ){
            submit()
        }



        binding.certificationBack.setOnClickListener { v: View? ->
            finish()
        }
        return 0
    }

    /**
     * Type 2 is an upload result, type 3 is the real-name commit and type 4 is refreshed user
     * info; each block acts only on its own type, and any other type just returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common._type == 2) {
            waiting = false
            if (common.isSuccess) {
                // Only the first entity's URL is kept; an empty list leaves the URL unset, so
                // submit still reports it as missing.
                val list = common.data as List<UploadFileEntity>
                if (list.isNotEmpty()) {
                    viewModel.certificationVideoUrl.set(list[0].url)
                }
            } else {
                showUploadToast()
            }
        }
        if (common._type == 3) {
            showMsg(common.message)
            // On success the user info is requested before finishing, and finishActivity then
            // closes each earlier certification screen so the flow does not return to them.
            if (common.isSuccess) {
                //刷新用户信息
                getUserInfo()
                finish()
                ActivityUtils.finishActivity(SubmitIDCardActivity::class.java)
                ActivityUtils.finishActivity(CertificationActivity::class.java)
                ActivityUtils.finishActivity(RealVerifiedErrorActivity::class.java)
                ActivityUtils.finishActivity(SimpleRealVerifiedActivity::class.java)
                ActivityUtils.finishActivity(PrimaryCertificationActivity::class.java)
            }
        }
        // Stores the fresh user info globally, then branches on its audit status for follow-up
        // requests.
        if (common._type == 4) {
            GM.saveUserInfo(common.data as UserInfoEntity)
            showVerifyModel()
        }
        return 0
    }

    /**
     * 按实名审核状态请求国家码或实名信息
     */
    private fun showVerifyModel() {
        val wdata = GM.getUserInfo()
        if (wdata != null) {
            // A null or 0 audit status requests nothing, 3 requests the country code, 1 the
            // real-name info and 2 both; any other value requests nothing.
            if (null == wdata.verifiedAudit || 0 == wdata.verifiedAudit) {
            } else if (null != wdata.verifiedAudit && 3 == wdata.verifiedAudit) {
                viewModel.addReuest(
                    1,
                    false,
                    true,
                    viewModel.model?.getCountryCode(HashMap<String, Any>())
                )
            } else if (null != wdata.verifiedAudit && 1 == wdata.verifiedAudit) {
                viewModel.addReuest(
                    5,
                    true,
                    true,
                    viewModel.model?.getRealNameInfo(HashMap<String, Any>())
                )
            } else if (null != wdata.verifiedAudit && 2 == wdata.verifiedAudit) {
                viewModel.addReuest(
                    1,
                    false,
                    true,
                    viewModel.model?.getCountryCode(HashMap<String, Any>())
                )
                viewModel.addReuest(
                    5,
                    true,
                    true,
                    viewModel.model?.getRealNameInfo(HashMap<String, Any>())
                )
            }
        }
    }

    /**
     * Requests user info as type 4, whose reply lands in initServerResponse and leads to
     * showVerifyModel.
     */
    private fun getUserInfo() {
        viewModel.addReuest(
            4, false, true,
            viewModel.model?.info(viewModel.setParams())
        )
    }

    private fun submit() {
        // A null or empty URL covers three cases: never recorded, cleared by a new recording, or
        // still uploading; the waiting flag decides which toast explains it.
        if (viewModel.certificationVideoUrl.get() == null || viewModel.certificationVideoUrl.get()!!
                .isEmpty()
        ) {
            if (waiting) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(resources.getString(R.string.certification_video_waiting))
            } else {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(resources.getString(R.string.certification_video_empty))
            }
            return
        }

        // The extras are required, and launching without any extras throws here; newIntent
        // supplies all three URL keys, and a missing key yields null from getString.
        val bundle = intent.extras!!
        // The commit carries the verification code generated for the recording alongside the
        // uploaded video URL.
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.userRealNameCommit(
                viewModel.setParams(
                    KEY_CARD_FRONT_URL, bundle.getString(KEY_CARD_FRONT_URL),
                    KEY_CARD_BACK_URL, bundle.getString(KEY_CARD_BACK_URL),
                    KEY_ANTI_MONEY_URL, bundle.getString(KEY_ANTI_MONEY_URL),
                    "verificationCode", viewModel.certificationVerificationCode.get(),
                    "videoUrl", viewModel.certificationVideoUrl.get()
                )
            )
        )
    }

    /**
     * Shows the upload failure toast, dark with white text on the light theme (THEME_TYPE 0) and
     * light grey with dark text otherwise.
     */
    fun showUploadToast() {
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setBgColor(Color.parseColor("#333333"))
                .setLeftIcon(R.drawable.icon_certification_upload_white)
                .show(resources.getString(R.string.certification_upload_error))
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.parseColor("#1D2027"))
                .setBgColor(Color.parseColor("#BEBEBE"))
                .setLeftIcon(R.drawable.icon_certification_upload_black)
                .show(resources.getString(R.string.certification_upload_error))
        }
    }

    /**
     * Re-read from preferences on every access, so a theme change applies at the next call.
     */
    private val isLight: Boolean
        get() = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            true
        } else {
            false
        }

    /**
     * 适配主题色背景
     */
    private fun compatThemeForImages() {
        // Picks the day or night artwork for both backdrops; after a successful recording,
        // backdrop1 is overwritten by the video preview.
        if (isLight) {
            binding.certificationBackdrop1
                .setImageResource(R.drawable.icon_certification_image_1)

            binding.certificationBackdrop2
                .setImageResource(R.drawable.icon_certification_image_2)
        } else {
            binding.certificationBackdrop1
                .setImageResource(R.drawable.icon_certification_image_1_night)

            binding.certificationBackdrop2
                .setImageResource(R.drawable.icon_certification_image_2_night)

        }
    }


    private fun showRecordVideoView() {
        val recordVideoButtonOption: RecordVideoButtonOption =
            RecordVideoButtonOption.Builder()
                .setIdleInnerPadding(10)
                .setReleasedInnerPadding(10)
                .setPressedInnerPadding(10)
                .setIdleRingWidth(5)
                .setPressedRingWidth(5)
                .build()

        // A new code is generated per recording, and the stored URL is cleared so submit no longer
        // sees the previous clip's URL.
        val verificationCode = randomVerificationCode()
        viewModel.certificationVerificationCode.set(verificationCode)
        viewModel.certificationVideoUrl.set("")

        // The limit of 10 is set on both the request and the recorder option, with the front
        // camera, and the code and the user's real name are passed to the recorder; realName is
        // null when no user info is stored.
        val recordVideoRequestOption: RecordVideoRequestOption =
            RecordVideoRequestOption.Builder()
                .setMaxDuration(10)
                .setRecordVideoOption(
                    RecordVideoOption.Builder()
                        .setRecordVideoButtonOption(recordVideoButtonOption)
                        .setCameraType(RecorderManagerConstants.CameraType.CAMERA_FRONT)
                        .setVerificationCode(verificationCode)
                        .setRealName(GM.getUserInfo()?.realName)
                        .setMaxDuration(10)
                        .build()
                )
                .build()

        // Request code 0 here is the value onActivityResult checks for.
        var recordVideoRequest = RecorderManagerFactory.getRecordVideoRequest()
        recordVideoRequest.startRecordVideo(
            this,
            0,
            recordVideoRequestOption
        )
    }

    private fun randomVerificationCode(): String {
        val random = Random()
        val builder = StringBuilder()
        // 0..5 is inclusive, giving six digits, each 0 to 9 with leading zeros kept; for example,
        // draws 0,4,8,2,1,3 give "048213".
        for (i in 0..5) {
            val nextInt = random.nextInt(10)
            builder.append(nextInt)
        }
        return builder.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 0 with non-null data is handled; a cancelled
        // recording leaves the URL empty as showRecordVideoView set it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data == null) {
                    return
                }
                val recordVideoResultInfo = RecorderManagerFactory.getRecordVideoResultParser()
                    .parseRecordVideoResult(data)
                if (recordVideoResultInfo != null) {
                    // Offline, the clip is neither previewed nor uploaded, so the URL stays empty
                    // and the user must record again.
                    if (NetworkUtils.isConnected()) {
                        val file: File = File(recordVideoResultInfo.getFilePath())
                        Glide
                            .with(this)
                            .load(file)
                            .centerCrop()
                            .into(binding.certificationBackdrop1)
                        // Set before the upload starts, so a submit tap during the upload shows
                        // the waiting message.
                        waiting = true
                        uploadVideo(file)
                    } else {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(resources.getString(R.string.tip_network_disconnet))
                    }
                }
            }
        }
    }

    private fun uploadVideo(file: File) {
        // Runs the upload in FunctionScope and switches to Dispatchers.Main before touching the
        // flag, the toast and the view model.
        FunctionScope.launch {
            val result: CommonResponse<*>? =
                FileUploader.uploadFile(file, FileUploader.UploadFileType.Video, UploadImageType.Kyc.type)

            withContext(Dispatchers.Main) {
                waiting = false
                // A null result and an unsuccessful one both count as failure and show the upload
                // toast; waiting is cleared either way.
                if(result != null && result.isSuccess) {
                    val list = result.data as List<UploadFileEntity>
                    if (list.isNotEmpty()) {
                        viewModel.certificationVideoUrl.set(list[0].url)
                    }
                } else {
                    showUploadToast()
                }
            }
        }
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initArgument(): Int {
        return 0
    }

    companion object {
        private const val KEY_CARD_FRONT_URL: String = "cardFrontUrl"
        private const val KEY_CARD_BACK_URL: String = "cardBackUrl"
        private const val KEY_ANTI_MONEY_URL: String = "antiMoneyUrl"

        /**
         * Builds the launch intent with the three image URLs that submit later reads back under
         * the same keys.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            certificationFrontUrl: String,
            certificationBackUrl: String,
            certificationMoneyUrl: String
        ): Intent {
            val intent = Intent(context, CertificationVideoActivity::class.java)
            intent.putExtra(KEY_CARD_FRONT_URL, certificationFrontUrl)
            intent.putExtra(KEY_CARD_BACK_URL, certificationBackUrl)
            intent.putExtra(KEY_ANTI_MONEY_URL, certificationMoneyUrl)
            return intent
        }
    }
}
