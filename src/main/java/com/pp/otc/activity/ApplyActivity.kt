package com.pp.otc.activity

import android.os.Bundle
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.databinding.ActivityApplyBinding
import com.pp.otc.viewmodel.OtcVm

/**
 * An order's appeal form ("record_id"): the reason, and for "appeal_type" EDIT the text and
 * images already given ("appeal_txt", "appeal_images"). CREATE and EDIT submit the appeal, REPLY
 * answers the other side's; the screen closes once the server takes it.
 */
class ApplyActivity : BaseA<ActivityApplyBinding, OtcVm>() {
    private var recordId: String? = null
    private var appealType: String? = null
    private var images: Array<String>? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_apply

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        recordId = intent.getStringExtra("record_id")
        appealType = intent.getStringExtra("appeal_type")
        images = intent.getStringArrayExtra("appeal_images")
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this)
        setNaviTitle(202, resources.getString(R.string.go_to_appeal))
        intent.getStringExtra("appeal_txt")?.let { binding.etReason.setText(it) }
        return 0
    }

    fun onCommitApplyClick(): Boolean {
        val reason = binding.etReason.text?.toString().orEmpty()
        if (reason.isBlank()) {
            showMsg(resources.getString(R.string.apply_reason))
            return false
        }
        val params = viewModel.setParams("tradeId", recordId, "remark", reason, "proofImg", images?.joinToString(","))
        viewModel.addReuest(1, true, true,
            if (appealType == "REPLY") viewModel.model?.replyAppeal(params) else viewModel.model?.appeal(params))
        return true
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common._type == 1 && common.success()) {
            setResult(2002)
            finish()
        }
        return 0
    }
}
