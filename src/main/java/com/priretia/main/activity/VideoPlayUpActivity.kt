/*
 * Records a front-camera video of at most 10 seconds, uploads it and submits the returned URL as a
 * verification step. Tapping openCamera calls showRecordVideoView, which starts the recorder with
 * request code 0. onActivityResult reads the result, swaps in the new file, loads it into the
 * player and uploads it in the background, storing videoUrl and moving to the submit layout.
 * nextStep sends videoUrl with request type 3, and a successful reply in initServerResponse calls
 * toExaminePage. From then on isOver sends openCamera and headerClose to VerifiedActivity. The
 * fields file, videoUrl and isOver carry this state between the callbacks.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.util.FileUploader
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.CommonDialogFragmentNew
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.main.databinding.ActitivyVideoUpLayoutBinding
import com.zalteren.recordermanager.data.bean.RecordVideoButtonOption
import com.zalteren.recordermanager.data.bean.RecordVideoOption
import com.zalteren.recordermanager.data.bean.RecordVideoRequestOption
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants
import com.zalteren.recordermanager.feature.record.RecorderManagerFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayUpActivity : BaseA<ActitivyVideoUpLayoutBinding, UserVm>() {

    /**
     * Holds the latest recording. onActivityResult deletes the file it replaces, and onDestroy
     * deletes the last one.
     */
    private var file: File? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.actitivy_video_up_layout
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }


    override fun initFlow(): Int {
        addEvent()
        setVideoListener()
        return 0
    }

    private fun setVideoListener() {
        // When playback ends, the play button and overlay come back so the user can replay. The
        // videoPlay click handler hides them again.
        binding.videoPlayView.setOnCompletionListener {
            binding.videoPlay.
                visibility = View.VISIBLE
            binding.overlayView.visibility = View.VISIBLE

        }
        // The prepared video is moved to position 0, then started and at once paused, so it stays
        // at the beginning until videoPlay is tapped.
        binding.videoPlayView.setOnPreparedListener { mp->
            mp.seekTo(0)
            mp.start()
            mp.pause()

        }

    }
    /**
     * Set to true only in toExaminePage. After that, the openCamera and headerClose handlers leave
     * for VerifiedActivity instead of recording or asking to exit.
     */
    private var isOver = false
    fun addEvent() {
        // Before the examine state this button starts a recording. After toExaminePage it reads
        // "finish" and goes on to VerifiedActivity.
        binding.openCamera.getButtonView()?.setOnClickListener {
            if(isOver){
                startActivity(Intent(this@VideoPlayUpActivity, VerifiedActivity::class.java))
                finish()
            }else{
                showRecordVideoView()
            }
        }
        binding.headerBack.setOnClickListener {
            finish()
        }

        // Before the examine state, closing shows a confirm dialog. After it, closing goes
        // straight on to VerifiedActivity.
        binding.headerClose.setOnClickListener {

            if(isOver) {
                startActivity(Intent(this@VideoPlayUpActivity, VerifiedActivity::class.java))
                finish()
            }else{
                // Only the cancel button, labelled with set_exit, gets a listener here. It opens
                // VerifiedActivity and finishes this screen.
                CommonDialogFragmentNew
                    .Builder()
                    .setTitleText(getString(R.string.kyc_verified_edit_title))
                    .setContentText(getString(R.string.kyc_verified_edit_content))
                    .setCancelText(getString(R.string.set_exit))
                    .setConfirmText(getString(R.string.continues))
                    .setOnCancelClickListener(object :
                        CommonDialogFragmentNew.CommonDialogClickListener {
                        override fun onClick(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()

                            startActivity(Intent(this@VideoPlayUpActivity, VerifiedActivity::class.java))
                            finish()
                        }
                    })
                    .build()
                    .show(supportFragmentManager, "CommonDialogFragmentNew")
            }
        }

        // Records again. onActivityResult then deletes the older file and uploads the new one.
        binding.reLoadVideo.setOnClickListener {
            showRecordVideoView()
        }

        // Sends request type 3 with videoUrl under the key "videoUrl". The reply comes back to
        // initServerResponse, which hides the loading view. If no upload has succeeded yet,
        // videoUrl is still an empty string.
        binding.nextStep.getButtonView()?.setOnClickListener {
            showLoading()
            viewModel.addReuest(3, true, true,
                viewModel.model?.seniorVerified(viewModel.setParams(
                    "videoUrl",videoUrl
                )))
        }
        // The body runs through clickDelay with 2000. It plays the loaded video and hides the play
        // button and overlay until the completion listener shows them again.
        binding.videoPlay.setOnClickListener { view ->
            view.clickDelay(2000) {
                binding.videoPlayView.start()

                binding.videoPlay.visibility = View.GONE
                binding.overlayView.visibility = View.GONE

            }
        }

    }

    private fun showRecordVideoView() {

        // The record button uses a padding of 10 in the idle, pressed and released states, and a
        // ring width of 5 when idle and when pressed.
        val option = RecordVideoButtonOption.Builder()
            .setIdleInnerPadding(10)
            .setReleasedInnerPadding(10)
            .setPressedInnerPadding(10)

            .setIdleRingWidth(5)
            .setPressedRingWidth(5)
            .build()

        // Request code 0 must match the check in onActivityResult, or the recording is ignored.
        // The 10-second limit is set on both the request and the record option. The name comes
        // from GM's user info and may be null.
        RecorderManagerFactory.getRecordVideoRequest().startRecordVideo(
            this@VideoPlayUpActivity,
            0,
            RecordVideoRequestOption.Builder()
                .setMaxDuration(10)
                .setRecordVideoOption(
                    RecordVideoOption.Builder()
                        .setRecordVideoButtonOption(option)
                        .setCameraType(RecorderManagerConstants.CameraType.CAMERA_FRONT)
                        .setRealName(GM.getUserInfo()?.realName)
                        .setMaxDuration(10)
                        .build()
                )
                .build()


        )

    }

    /**
     * Hides the loading view for every response type. Type 2 takes the first item of the returned
     * list, and first() throws if the list is empty. For type 3, a failure only hides the loading
     * view. Other types are ignored.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        hideLoading()
        when (common._type) {
            2 -> {
                if (common.isSuccess()) {
                    val data = common.data as List<*>
                    val info = data.first()
                    if (info is UploadFileEntity) {
                        videoUrl = info.url ?: ""
                    }
                    toSubmitPage()
                } else {
                    ToastUtils.showShort(resources.getString(R.string.certification_upload_error))
                }
            }

            3 -> {
                if (common.isSuccess()) {
                    toExaminePage()
                }
            }
        }
        return 0
    }


    /**
     * Switches to the review state. It hides the camera button and the first-step panel, shows the
     * upload status and the player, and replaces back with close.
     */
    fun toSubmitPage() {
        binding.openCamera.visibility = View.GONE
        binding.videoPageState1.visibility = View.GONE
        binding.stepLayout2.visibility = View.GONE
        binding.uploadStateLayout.visibility = View.VISIBLE
        binding.videoPlayLayout.visibility = View.VISIBLE
        binding.headerBack.visibility = View.GONE
        binding.headerClose.visibility = View.VISIBLE
    }

    /**
     * Shows the first-step panel again and hides step 2.
     */
    fun toInitPage() {
        binding.videoPageState1.visibility = View.VISIBLE
        binding.stepLayout2.visibility = View.GONE
    }

    /**
     * Final state after the server accepts the video. It shows step 2, brings openCamera back with
     * the "finish" label and sets isOver, which changes what the camera and close buttons do.
     */
    fun toExaminePage() {
        binding.videoStep1.visibility = View.GONE
        binding.stepLayout2.visibility = View.VISIBLE
        binding.videoPageState1.visibility = View.GONE
        binding.uploadStateLayout.visibility = View.GONE
        binding.openCamera.visibility = View.VISIBLE
        binding.headerBack.visibility = View.GONE
        binding.headerClose.visibility = View.VISIBLE
        isOver = true
        binding.openCamera.setButtonText(getString(R.string.finish))
    }

    /**
     * Empty until an upload succeeds. It is set both by the direct upload below and by a type 2
     * server response.
     */
    var videoUrl = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful result for request code 0 is handled. A cancelled recording leaves
            // the file, videoUrl and the layout as they were.
            resultCode == Activity.RESULT_OK && requestCode == 0 -> {
                if (null != data) {
                    // 获取录制相关信息
                    val mRecordVideoResult =
                        RecorderManagerFactory.getRecordVideoResultParser()
                            .parseRecordVideoResult(data)
                    mRecordVideoResult?.let {
                        // Connectivity is checked first. When offline, the recording is neither
                        // stored nor previewed, and only a toast is shown.
                        if (NetworkUtils.isConnected()) {
                            val newFile = File(it.filePath)
                            // The old file is deleted only when its path differs from the new one,
                            // so a recorder that reuses the same path does not lose the clip it
                            // just wrote.
                            if (file?.absolutePath != newFile.absolutePath) file?.delete()
                            file = newFile

                            // The clip is loaded into the player before the upload starts, so the
                            // preview is ready when toSubmitPage reveals the player.
                            binding.videoPlayView.setVideoPath(file?.absolutePath)
                            binding.videoPlayView.start()
                            binding.videoPlayView.pause()
                            showLoading()
                            // The upload runs in FunctionScope. Its response is cast to a list of
                            // UploadFileEntity, and the UI work is moved to the main thread with
                            // withContext. hideLoading runs after both the success and the failure
                            // branch.
                            FunctionScope.launch {

                                file?.run {
                                    val result: CommonResponse<List<UploadFileEntity>>? =
                                        FileUploader.uploadFile(this, FileUploader.UploadFileType.Video,
                                            null, "api/user/file/upload-video") as CommonResponse<List<UploadFileEntity>>?
                                    withContext(Dispatchers.Main) {
                                        if (result != null && result.isSuccess()) {
                                            // Takes the first uploaded entry, and a null url
                                            // becomes an empty string. An empty list makes first()
                                            // throw before hideLoading runs.
                                            val info = result.data.first()
                                            if (info is UploadFileEntity) {
                                                videoUrl = info.url ?: ""
                                            }
                                            toSubmitPage()
                                        } else {
                                            ToastUtils.showShort(resources.getString(R.string.certification_upload_error))
                                        }
                                        hideLoading()
                                    }
                                }

                            }
                        } else {
                            ToastUtils.showShort(resources.getString(R.string.tip_network_disconnet))
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the last recorded file when the screen is destroyed, so the clip does not remain on
     * disk.
     */
    override fun onDestroy() {
        super.onDestroy()
        file?.delete()
        file = null
    }
}
