/*
 * initArgument reads the previous step's details from the simple_real_name extra, and initFlow
 * wires the header and step buttons to the AddEvent classes and shows step 0. Each photo button
 * stores its UploadType in currentPos and launches the one shared image picker. The picked image
 * is copied to a cache file and passed to uploadImgResult; updateImg later records the returned
 * URL in urls, marks the photo view and re-evaluates the step. Submitting is request 1 and closes
 * the screen with RESULT_OK on success; the OCR check is request 2, and a true answer triggers the
 * submit.
 */
package com.priretia.main.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.priretia.main.R
import com.priretia.main.databinding.ActivitySubmitIdCardBinding
import com.priretia.main.features.verified.SimpleRealNameInfo
import com.priretia.main.view.PhotoImageView
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.entity.ScanMessage
import com.priretia.mvvmhabit.utils.KYCUtil.KYCTool
import com.priretia.mvvmhabit.utils.KYCUtil.UploadType
import io.reactivex.disposables.CompositeDisposable
import androidx.core.view.isVisible
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * ID photos of the basic verification in two steps: the front and back of the ID, then the holder
 * with it; each is picked, uploaded, and sent with the details of the previous step
 * ("simple_real_name").
 */
class SubmitIDCardActivity : BaseA<ActivitySubmitIdCardBinding, UserVm>() {
    var foreignerData: SimpleRealNameInfo? = null
    /**
     * Maps each photo type to its uploaded URL. A key appears only once updateImg runs, and a
     * re-upload of the same type replaces the URL.
     */
    private val urls = HashMap<UploadType, String>()
    /**
     * The type the next picker result belongs to. It is set just before launching, because the
     * result carries only the uri.
     */
    var currentPos = UploadType.none
    /**
     * The step on screen. nextStep is re-run with it after every upload so the button state
     * follows the uploads.
     */
    var curIndex = 0
    val kycTool by lazy { KYCTool(this) }
    val disposables = CompositeDisposable()

    /**
     * A cancelled pick returns a null uri and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) upload(currentPos, uri)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_submit_id_card

    override fun initArgument(): Int {
        foreignerData = intent.getParcelableExtra("simple_real_name")
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        binding.viewModel = viewModel
        // The back arrow and the last-step button share the same previous-step action.
        binding.headerBack.setOnClickListener { AddEventPrevious(this)() }
        binding.headerClose.setOnClickListener { AddEventConfirm(this)() }
        binding.lastStep.setOnClickListener { AddEventPrevious(this)() }
        binding.nextStep.setOnBtnClickListener { AddEventNext(this)() }
        binding.submitOverBtn.setOnClickListener { AddEventSubmitClick(this)() }
        // Starts on step 0, where the next button stays disabled until both the front and the back
        // have URLs.
        nextStep(curIndex)
        return 0
    }

    fun onIDCardFrontClick(): Boolean = pick(UploadType.Front)
    fun onIDCardBackClick(): Boolean = pick(UploadType.Back)
    fun onIDCardAndOwnerClick(): Boolean = pick(UploadType.Personal)

    private fun pick(type: UploadType): Boolean {
        currentPos = type
        pickImage.launch("image/*")
        return true
    }

    /** Step 0 takes the front and back of the ID, step 1 the holder with it. */
    fun nextStep(index: Int) {
        binding.kycStepView.setStep(index)
        binding.stepLayout1.isVisible = index == 0
        binding.stepLayout3.isVisible = index == 1
        binding.nextStep.setButtonText(getString(if (index == 1) R.string.submit else R.string.next_step))
        binding.ivUploadOne.isVisible = index == 0
        binding.ivUploadTwo.isVisible = index == 0
        binding.ivUploadThird.isVisible = index == 1
        // The front and the back are needed; the photo with the holder is optional.
        binding.nextStep.setBtnEnabled(index == 1 || urls.containsKey(UploadType.Front) && urls.containsKey(UploadType.Back))
    }

    /** Copies the picked image into the cache and uploads it as a KYC image. */
    fun upload(type: UploadType, uri: Uri) {
        // The file name contains the type's string form, so each type keeps its own cache file and
        // a re-pick overwrites it.
        val file = File(cacheDir, "id_card_$type.jpg")
        // Returns without uploading when the provider gives no input stream.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // The file is wrapped in a Ref.ObjectRef, the holder type uploadImgResult takes.
        uploadImgResult(Ref.ObjectRef<File?>().apply { element = file })
    }

    /**
     * Suspends while UploadDisposableCoroutine uploads the file, then returns its response.
     */
    suspend fun uploadImgDisposable1(file: File) = UploadDisposableCoroutine(file).run()

    /**
     * Builds a callback that hands the type and URL to UploadDisposableConsumer, turning a null
     * URL into an empty string.
     */
    fun uploadImgDisposable3(activity: SubmitIDCardActivity, resultFile: Ref.ObjectRef<File?>): ((Pair<UploadType, String?>) -> Unit)? =
        { UploadDisposableConsumer(activity, resultFile)(it.first to (it.second ?: "")) }

    fun updateImg(url: String, type: UploadType) {
        // Stores the URL, marks the photo view as uploaded, and re-runs nextStep so the next
        // button enables once both the front and the back exist.
        hideLoading()
        urls[type] = url
        photoView(type).setImageViewSucceed()
        nextStep(curIndex)
    }

    /**
     * Front and Back have their own views; every other type, including Personal and none, maps to
     * the handheld view.
     */
    private fun photoView(type: UploadType): PhotoImageView = when (type) {
        UploadType.Front -> binding.photoViewFront
        UploadType.Back -> binding.photoViewBack
        else -> binding.photoViewHandheld
    }

    /** The OCR read the front of the card. */
    fun checkIDCard(msg: ScanMessage): Boolean = msg.front != null

    /** Compares what the OCR read with the user's details on the server; a match submits. */
    fun checkOCRData(fullName: String, idNumber: String?, documentNumber: String?, transactionId: String?) {
        // Request 2. initServerResponse treats data equal to true as a match and submits; any
        // other value shows check_failed.
        viewModel.addReuest(2, true, true, viewModel.model?.checkOCRData(viewModel.setParams(
            "fullName", fullName, "idNumber", idNumber, "documentNumber", documentNumber, "transactionId", transactionId)))
    }

    /** The foreigner flow submits the name and number the OCR read. */
    fun foreignCommit(fullName: String, idNumber: String?, documentNumber: String?, transactionId: String?) {
        // Prefers the ID number and falls back to the document number when it is null.
        foreignerData?.apply { realName = fullName; certificateNo = idNumber ?: documentNumber }
        onSubmitClick()
    }

    fun onSubmitClick() {
        val i = foreignerData
        // Request 1. URLs of types that were never uploaded are sent as null, which is allowed for
        // the holder photo.
        viewModel.addReuest(1, true, true, viewModel.model?.simpleRealNameVerified(viewModel.setParams(
            "realName", i?.realName, "cardNo", i?.certificateNo, "certificateNo", i?.certificateNo,
            "nationality", i?.nationality, "certificateType", i?.certificateType,
            "frontUrl", urls[UploadType.Front], "backUrl", urls[UploadType.Back], "handUrl", urls[UploadType.Personal])))
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common._type == 1) {
            if (common.isSuccess()) {
                // RESULT_OK tells the opening screen that the verification was submitted.
                setResult(RESULT_OK)
                finish()
            } else showMsg(common.message)
        }
        if (common._type == 2) {
            if (common.data == true) onSubmitClick() else showMsg(getString(R.string.check_failed))
        }
        return 0
    }

    override fun initVM(): Class<UserVm> = UserVm::class.java
}
