/*
 * Shows the status of an advertiser application or exit request from the stored appeal info. Its
 * pageMark picks the icon, texts, deposit line and what the confirm button does. On start it sets
 * RESULT_OK for the caller and fills the view once. The button either goes back, reopens the apply
 * screen, or sends the cancel-business request. A successful response to that request shows a
 * toast and closes the screen.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getConfigAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.ActivityAdvertisersStateBinding
import com.pp.otc.viewmodel.OtcVm

// 商家申请／审核状态
class AdvertisersStateActivity: BaseA<ActivityAdvertisersStateBinding, OtcVm>()
{
    override fun initArgument(): Int
    {
        // 如果绑定的界面有成员变量需要从外部传入这个界面，
        // 把接收方法写在这里
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int
    {
        return R.layout.activity_advertisers_state
    }

    override fun initVM(): Class<OtcVm>
    {
        return OtcVm::class.java
    }

    override fun initFlow(): Int
    {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, "")
        // Set before any user action, so the caller gets OK however this screen is left unless a
        // later call changes it.
        setResult(RESULT_OK)
        initView()
        return 0
    }

    private fun initView() {
        // When no appeal info is stored the layout stays as inflated, and the confirm button gets
        // no click handler.
        getConfigAdvertiserAppealInfo()?.apply {
            // The when block both sets the texts and button for the status and yields the icon; an
            // unknown pageMark only gets the failure icon, with texts left untouched.
            binding.stateIcon.setImageResource(
                when (pageMark) {
                    ApplyStatus.Appealing.type -> {
                        binding.errorReason.visibility = View.GONE
                        binding.stateTxt.text = resources.getString(R.string.reviewing_and_waiting)
                        binding.confirm.text = resources.getString(R.string.back)
                        binding.confirm.setOnClickListener {
                            finish()
                        }
                        // For example, amount 100 and coinName USDT give "100 USDT" followed by
                        // the already-paid text.
                        binding.deposit.text = "${amount} ${coinName} ${resources.getString(R.string.already_paid)}"

                        R.mipmap.ic_audit_review
                    }
                    ApplyStatus.AppealFailed.type -> {
                        binding.stateTxt.text = resources.getString(R.string.failed_hint)
                        binding.confirm.text = resources.getString(R.string.re_apply_for_business)
                        binding.errorReason.visibility = View.VISIBLE
                        binding.errorReason.text = "${resources.getString(R.string.reason_for_failure)}$remark"
                        binding.confirm.setOnClickListener {
                            // Opens a fresh apply screen before closing this one, so the user can
                            // submit again.
                            startActivity(Intent(activity, AdvertisersApplyActivity::class.java))
                            finish()
                        }
                        binding.deposit.text = "${amount} ${coinName} ${resources.getString(R.string.refunded)}"

                        R.mipmap.ic_audit_failure
                    }
                    ApplyStatus.ExitAdvertiserAppealing.type -> {
                        binding.errorReason.visibility = View.GONE
                        // Only the two exit cases relabel the time as an appeal time; the apply
                        // cases keep the layout's label.
                        binding.auditTimeTip.text = resources.getString(R.string.appeal_time)
                        binding.stateTxt.text = resources.getString(R.string.reviewing_and_waiting)
                        binding.confirm.text = resources.getString(R.string.back)
                        binding.confirm.setOnClickListener {
                            finish()
                        }
                        binding.deposit.text = "${amount} ${coinName} ${resources.getString(R.string.returning)}"

                        R.mipmap.ic_audit_review
                    }
                    ApplyStatus.ExitAdvertiserFailed.type -> {
                        binding.stateTxt.text = resources.getString(R.string.failed_hint)
                        binding.confirm.text = resources.getString(R.string.reappeal)
                        binding.auditTimeTip.text = resources.getString(R.string.appeal_time)
                        binding.errorReason.visibility = View.VISIBLE
                        binding.errorReason.text = "${resources.getString(R.string.reason_for_failure)} $remark"
                        binding.confirm.setOnClickListener {
                            // Stays on this screen; it closes only when a successful response
                            // reaches initServerResponse.
                            getCancelBusinessApply()
                        }
                        binding.deposit.text = "${amount} ${coinName} ${resources.getString(R.string.no_return)}"

                        R.mipmap.ic_audit_failure
                    }
                    else -> {
                        R.mipmap.ic_audit_failure
                    }
                }
            )
            // A missing certificationTime is formatted as 0L rather than leaving the field blank.
            binding.auditTime.text = dateFormat(certificationTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int
    {
        common.apply {
            // Only a successful response tagged with type 1, the id that getCancelBusinessApply
            // passes, refreshes the info, shows the toast and closes; all other responses are
            // ignored.
            if (success() && _type == 1) {
                getAdvertiserAppealInfo()
                showToast(this@AdvertisersStateActivity, binding.layoutParent, resources.getString(R.string.success))
                finish()
            }
        }
        return 0
    }

    /**
     * Sends the cancel request through the view model under id 1, with the params from setParams;
     * when model is null, null is passed as the request.
     */
    private fun getCancelBusinessApply() {
        viewModel.apply {
            addReuest(
                1,
                true,
                true,
                model?.getCancelBusinessApply(setParams())
            )
        }
    }
}
