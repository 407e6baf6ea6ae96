/*
 * Appeal form for an OTC order. initArgument reads the record id, the mode and any images already
 * given. initFlow caps the reason at REASON_MAX characters, keeps the counter current and wires
 * the image grid. Gallery picks go through uploadPicked as request 2, and each returned address is
 * added to images. onCommitApplyClick sends request 1, and initServerResponse closes the screen
 * with result 2002 once it succeeds.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import androidx.core.widget.doAfterTextChanged
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.OnAppealOperatorListener
import com.pp.otc.adapter.units.UploadAppealImgAdapter
import com.pp.otc.databinding.ActivityApplyBinding
import com.pp.otc.viewmodel.OtcVm

/**
 * An order's appeal form ("record_id"): the reason, and for "appeal_type" EDIT the text and
 * images already given ("appeal_txt", "appeal_images"). CREATE and EDIT submit the appeal, REPLY
 * answers the other side's; the screen closes once the server takes it. "record_id" is the order's
 * id for CREATE and the appeal's id for EDIT and REPLY. Proof pictures are picked from the gallery
 * and uploaded as UpdateProofActivity uploads a payment proof; their addresses go as "proofImg".
 */
class ApplyActivity : BaseA<ActivityApplyBinding, OtcVm>() {
    private var recordId: String? = null
    private var appealType: String? = null
    /**
     * Addresses shown in the grid and joined into "proofImg". In EDIT mode it starts with the
     * images already given.
     */
    private val images = ArrayList<String>()
    private val imageAdapter by lazy { UploadAppealImgAdapter(this, images) }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_apply

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        recordId = intent.getStringExtra("record_id")
        appealType = intent.getStringExtra("appeal_type")
        intent.getStringArrayExtra("appeal_images")?.let { images.addAll(it) }
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this)
        setNaviTitle(202, resources.getString(R.string.go_to_appeal))
        // The filter and the listener are set before the prefill, so a 250-character "appeal_txt"
        // is cut to 200 and the counter shows it.
        binding.etReason.filters = arrayOf(InputFilter.LengthFilter(REASON_MAX))
        binding.etReason.doAfterTextChanged { showCount() }
        intent.getStringExtra("appeal_txt")?.let { binding.etReason.setText(it) }
        showCount()
        imageAdapter.listener = object : OnAppealOperatorListener {
            override fun onDeleteClick(index: Int) {
                images.removeAt(index)
                imageAdapter.notifyDataSetChanged()
            }

            override fun onUploadClick() = pickImage()
        }
        binding.rvUpload.adapter = imageAdapter
        // This button refuses a sixth picture with a message; the adapter's upload tile calls
        // pickImage directly.
        binding.uploadProof.setOnClickListener {
            if (images.size >= MAX_IMAGES) showMsg(resources.getString(R.string.upload_limit)) else pickImage()
        }
        return 0
    }

    private fun showCount() {
        binding.appealCount.text = getString(R.string.appeal_count_of_max, binding.etReason.length(), REASON_MAX)
    }

    private fun pickImage() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || uri == null) return
        uploadPicked(viewModel, uri, 2)
    }

    fun onCommitApplyClick(): Boolean {
        val reason = binding.etReason.text?.toString().orEmpty()
        if (reason.isBlank()) {
            showMsg(resources.getString(R.string.apply_reason))
            return false
        }
        // CREATE sends the order id as "tradeId", while EDIT and REPLY send it as "appealId". With
        // no images, "proofImg" is null; with two, it is "a,b".
        val params = viewModel.setParams(if (appealType == "CREATE") "tradeId" else "appealId", recordId, "remark", reason,
            "proofImg", images.takeIf { it.isNotEmpty() }?.joinToString(","))
        // Only REPLY goes to replyAppeal. CREATE, EDIT and any other value go to appeal.
        viewModel.addReuest(1, true, true,
            if (appealType == "REPLY") viewModel.model?.replyAppeal(params) else viewModel.model?.appeal(params))
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Failed replies are dropped without a message. Request 1 is the submit and request 2 is
        // an upload, whose first entry's url joins the grid.
        if (!common.success()) return 0
        when (common._type) {
            1 -> {
                setResult(2002)
                finish()
            }
            2 -> (common.data as? List<UploadFileEntity>)?.firstOrNull()?.url?.let {
                images.add(it)
                imageAdapter.notifyDataSetChanged()
            }
        }
        return 0
    }

    companion object {
        const val PICK_IMAGE = 262
        const val REASON_MAX = 200
        const val MAX_IMAGES = 5
    }
}
