/*
 * Payment page a buyer uses for one order. load() fetches the order detail as request 1, and
 * show() fills the amount, seller badges, proof list and the seller's account. The account shown
 * is the listed method matching "pay_type", or else the first one. Proof changes either open
 * UpdateProofActivity, after whose 2002 the page reloads, or send the remaining list as request 3.
 * Confirming payment is request 2, after which the page closes with 2002.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.priretia.mvvmhabit.entity.PayTypeData
import com.priretia.mvvmhabit.entity.RecordDetailChatEntity
import com.priretia.mvvmhabit.entity.RecordDetailEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.OnAppealOperatorListener
import com.pp.otc.adapter.units.UploadProofImgAdapter
import com.pp.otc.databinding.ActivityOrderPaymentInfoBinding
import com.pp.otc.utils.loadImage
import com.pp.otc.utils.paymentName
import com.pp.otc.viewmodel.OtcVm
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * The buyer's payment page of an order ("record_id"): the seller's account for the chosen
 * "pay_type" and the amount to send. "I have paid" marks the order paid and closes with 2002, the
 * code on which the order detail reloads. The order's payment proofs show under "Upload proof"; their
 * add tile uploads more (UpdateProofActivity, after which the page reloads), a delete removes one.
 */
class OrderPaymentInfoActivity : BaseA<ActivityOrderPaymentInfoBinding, OtcVm>() {
    private var recordId: String? = null
    /**
     * -1 when the extra is missing. No listed method then matches, so show() falls back to the
     * first.
     */
    private var payType: Int = -1
    private val proofs = ArrayList<String>()
    private val proofAdapter by lazy { UploadProofImgAdapter(this, proofs) }
    /**
     * Registered as a property, so it exists before the activity starts, as
     * registerForActivityResult requires. Only result 2002 reloads the page.
     */
    private val proofResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 2002) load() }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_order_payment_info

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        recordId = intent.getStringExtra("record_id")
        payType = intent.getIntExtra("pay_type", -1)
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this)
        binding.back.setOnClickListener { finish() }
        binding.chat.setOnClickListener { onContactSellerClick() }
        binding.uploadProof.setOnClickListener { uploadProof() }
        proofAdapter.listener = object : OnAppealOperatorListener {
            // The item is removed locally first, then the remaining addresses are sent. Deleting
            // the last one sends an empty string.
            override fun onDeleteClick(index: Int) {
                proofs.removeAt(index)
                proofAdapter.notifyDataSetChanged()
                viewModel.addReuest(3, true, true, viewModel.model?.updateProof(viewModel.setParams("tradeId", recordId, "proofImg", proofs.joinToString(","))))
            }

            override fun onUploadClick() = uploadProof()
        }
        binding.rvImg.adapter = proofAdapter
        load()
        return 0
    }

    private fun load() = viewModel.addReuest(1, true, true, viewModel.model?.getRecordDetail(viewModel.setParams("recordId", recordId)))

    private fun uploadProof() = proofResult.launch(Intent(this, UpdateProofActivity::class.java).putExtra("record_id", recordId))

    /** "I have paid". */
    fun onConfirmClick(): Boolean {
        // Prefers the channel of the account actually shown. payType is used only before the
        // detail has loaded or when the list is empty.
        viewModel.addReuest(2, true, true, viewModel.model?.payment(viewModel.setParams("tradeId", recordId, "payType", pay?.payType ?: payType)))
        return true
    }

    fun onShowRQCodeClick(): Boolean {
        // Does nothing and returns false until a shown method has a QR address.
        val url = pay?.qrcode ?: return false
        startActivity(Intent(this, OtcBusinessPhotoActivity::class.java).putExtra(OtcBusinessPhotoActivity.QR_CODE, url))
        return true
    }

    fun onContactSellerClick(): Boolean {
        // Returns false before the first detail reply arrives. Otherwise it passes the order's
        // chat fields to the chat screen.
        val d = detail ?: return false
        startActivity(Intent(this, OtcChatRecordsActivity::class.java).putExtra(OrderRecordDetailActivity.RECORD_DETAIL, RecordDetailChatEntity(d.payCompleteTime, d.tradeStatus,
            d.money, d.nickname, d.recordId, d.targetUid, d.createTime, d.systemTime, d.releaseTime, d.tradeTypeName, d.appealType, d.payTimeout, d.targetUserId, d.tradeArea)))
        return true
    }

    fun onCopySellerNameClick() = CommonUtils.copyText(this, pay?.userName)

    fun onCopyPayNoClick() = CommonUtils.copyText(this, binding.payIdValue.text.toString())

    /**
     * Copies the bank name; the next handler copies the bank branch.
     */
    fun onOpenBankClick() = CommonUtils.copyText(this, pay?.bankName)

    fun onBankNoClick() = CommonUtils.copyText(this, pay?.bankBranch)

    private var detail: RecordDetailEntity? = null
    private var pay: PayTypeData? = null

    /**
     * Replaces the proof list on each load, so a reload after an upload shows the server's list. A
     * detail with no methods still shows the order, but leaves pay null and the account fields as
     * they were.
     */
    private fun show(detail: RecordDetailEntity) {
        this.detail = detail
        binding.paymentValue.text = "${detail.money} ${detail.tradeArea ?: ""}"
        binding.time.text = detail.payCompleteTime
        binding.nickName.text = detail.nickname
        binding.cashDeposit.verified(detail.userLevel == 1)
        binding.emailIdentification.verified(detail.emailVerified == 1)
        binding.phoneIdentification.verified(detail.phoneVerified == 1)
        binding.realNameIdentification.verified(detail.userVerifiedStatus == 4)
        binding.remarkValue.text = detail.userRemark
        proofs.clear()
        detail.proofImg?.let { proofs.addAll(it) }
        proofAdapter.notifyDataSetChanged()
        // For example, methods [bank 1, wallet 3] with "pay_type" 3 show the wallet, and with 5
        // they show bank 1.
        val pay = detail.payTypeList?.firstOrNull { it.payType == payType } ?: detail.payTypeList?.firstOrNull()
        this.pay = pay
        pay ?: return
        binding.payIdTips.paymentName(pay.payType)
        binding.sellerNameValue.text = pay.userName
        // Shows the email for methods without an account number.
        binding.payIdValue.text = pay.num ?: pay.email
        binding.openBankValue.text = pay.bankName
        binding.bankNoValue.text = pay.bankBranch
        // The bank and QR rows are hidden when their values are null or empty.
        binding.bankGroup.visibility = if (pay.bankName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.payCodeGroup.visibility = if (pay.qrcode.isNullOrEmpty()) View.GONE else View.VISIBLE
        pay.qrcode?.let { binding.rqCode.loadImage(it) }
    }

    /** A seller badge's tick, as the OTC "mine" tab draws its own. */
    private fun TextView.verified(yes: Boolean) = setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
        ContextCompat.getDrawable(context, if (yes) R.drawable.otc_verity else R.drawable.otc_un_verity), null)

    /**
     * Replies of type 3 (proof edits) and failed replies change nothing.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (!common.success()) return 0
        when (common._type) {
            1 -> (common.data as? RecordDetailEntity)?.let { show(it) }
            2 -> {
                setResult(2002)
                finish()
            }
        }
        return 0
    }
}
