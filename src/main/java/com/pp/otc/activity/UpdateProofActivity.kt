/*
 * Screen for adding payment proof to an order. Gallery picks go through uploadPicked as request 1,
 * and each returned address is added to images, where it can be deleted again. onCommitClick
 * stores the joined addresses on the order as request 2, and the screen closes with 2002 once that
 * succeeds. The top-level uploadPicked is shared with ApplyActivity, which passes its own request
 * type.
 */
package com.pp.otc.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.OnAppealOperatorListener
import com.pp.otc.adapter.units.UploadProofImgAdapter
import com.pp.otc.databinding.ActivityUpdateProofBinding
import com.pp.otc.viewmodel.OtcVm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads the payment proof of an order ("record_id"): pictures from the gallery are uploaded and
 * listed, and "Submit" stores their addresses on the order; the screen then closes with 2002.
 */
class UpdateProofActivity : BaseA<ActivityUpdateProofBinding, OtcVm>() {
    private var recordId: String? = null
    /**
     * Addresses returned by the uploads, in upload order. They are sent comma-joined, for example
     * "a,b".
     */
    private val images = ArrayList<String>()
    private val imageAdapter by lazy { UploadProofImgAdapter(this, images) }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_update_proof

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        recordId = intent.getStringExtra("record_id")
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this)
        imageAdapter.listener = object : OnAppealOperatorListener {
            override fun onDeleteClick(index: Int) {
                images.removeAt(index)
                imageAdapter.notifyDataSetChanged()
            }

            override fun onUploadClick() = pickImage()
        }
        binding.rvUpload.adapter = imageAdapter
        binding.uploadProof.setOnClickListener { pickImage() }
        return 0
    }

    private fun pickImage() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 261)
    }

    fun onCommitClick(): Boolean {
        // Returns false and sends nothing while no picture has been uploaded.
        if (images.isEmpty()) return false
        viewModel.addReuest(2, true, true, viewModel.model?.updateProof(viewModel.setParams("tradeId", recordId, "proofImg", images.joinToString(","))))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Anything other than a successful 261 pick carrying a URI is ignored.
        if (requestCode != 261 || resultCode != RESULT_OK || uri == null) return
        uploadPicked(viewModel, uri, 1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Failed replies are dropped. Request 1 is an upload, whose first entry's url joins the
        // list, and request 2 is the submit.
        if (!common.success()) return 0
        when (common._type) {
            1 -> (common.data as? List<UploadFileEntity>)?.firstOrNull()?.url?.let {
                images.add(it)
                imageAdapter.notifyDataSetChanged()
            }
            2 -> {
                setResult(2002)
                finish()
            }
        }
        return 0
    }
}

/** Copies a picture picked from the gallery into the cache and uploads it as request [type]; the reply carries its address. */
internal fun Activity.uploadPicked(viewModel: OtcVm, uri: Uri, type: Int) {
    // The timestamp keeps successive copies apart in the cache.
    val file = File(cacheDir, "proof_${System.currentTimeMillis()}.jpg")
    // Returns without uploading when the resolver gives no stream. The use calls close both
    // streams.
    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
    // The reply comes back under type, so each caller tells its uploads apart from its other
    // requests.
    viewModel.addReuest(type, true, true, viewModel.model?.uploadFileToService(part, 1))
}
