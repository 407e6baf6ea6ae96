/*
 * Shows the OTC user profile screen: advertiser name, order count, success rate, release time,
 * verification icons, and a button whose action depends on the stored advertiser application
 * state. Each onResume sends three requests through OtcVm, and their replies come back to
 * initServerResponse tagged with the same type numbers: 2 for the shop profile, 3 for user info
 * and 4 for cancelling the advertiser role. The shop reply drives initUserLevel. The user info
 * saved from reply 3 is read there for the icons. The click routing in initLazyFlow reads the
 * appeal info that getAdvertiserAppealInfo refreshes.
 */
package com.pp.otc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.mvvmhabit.entity.AdvertisersInfo
import com.priretia.mvvmhabit.entity.OtcBusinessShopEntity
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getConfigAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.getZendeskLangStr
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.R
import com.pp.otc.activity.AdvertisersApplyActivity
import com.pp.otc.activity.AdvertisersStateActivity
import com.pp.otc.activity.AppealOperateType
import com.pp.otc.activity.ApplyAdvertisersFormActivity
import com.pp.otc.activity.ApplyStatus
import com.pp.otc.activity.PaymentsActivity
import com.pp.otc.databinding.FragmentOtcUserBinding
import com.pp.otc.viewmodel.OtcVm
import java.text.NumberFormat

class OtcUserFragment : BaseLF<FragmentOtcUserBinding, OtcVm>() {

    companion object {
        fun instance(): OtcUserFragment = OtcUserFragment()
        const val TAG: String = "OtcUserFragment"
        /**
         * Bundle key under which the appeal info is passed to AdvertisersStateActivity; both
         * routes in initLazyFlow that open that screen use it.
         */
        const val ADVERTISER_DATA = "advertiser_data"
    }

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_otc_user

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    /**
     * Dispatches on the request type number given to addReuest; failed responses and unknown types
     * are ignored, and the return value is always 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                2 -> {
                    // The safe cast means a missing or differently typed payload leaves the screen
                    // unchanged instead of throwing.
                    val data = common.data as? OtcBusinessShopEntity
                    if (data != null) {
                        // Caches the profile under "advertisers_detail" before the UI is filled.
                        setSerializableObject("advertisers_detail", data)
                        initUserLevel(data)
                        // A null totalNumber shows "0"; for example 12 shows "12 " followed by the
                        // times string.
                        binding.orderCount.text =
                            "${data.totalNumber ?: "0"} ${resources.getString(R.string.times)}"
                        val successRate = data.successRate
                        // The percent formatter multiplies by 100 and keeps at most two decimals,
                        // so a rate of 0.9512 shows as 95.12% in a US-style locale.
                        val percent = NumberFormat.getPercentInstance()
                        percent.maximumFractionDigits = 2
                        binding.avePayMin.text = percent.format(successRate)
                        binding.aveReleaseMin.text =
                            "${data.letgoAverageTime} ${resources.getString(R.string.minute)}"
                    }
                }
                3 -> {
                    val data = common.data as? UserInfoEntity
                    // Stored user info is what initUserLevel reads for the audit icons, so those
                    // icons reflect whichever reply 3 arrived before the latest reply 2.
                    GM.saveUserInfo(data)
                }
                4 -> {
                    // After the cancel succeeds, both the profile and the appeal info are reloaded
                    // so the labels and button routing match the new state.
                    getAdvertisers()
                    getAdvertiserAppealInfo()
                    showToast(
                        requireActivity(),
                        binding.layoutParent,
                        resources.getString(R.string.success)
                    )
                }
            }
        }
        return 0
    }

    /**
     * Fills the header from one profile; user levels other than Common and Advertiser update only
     * the name, subtitle and audit icon, leaving phone, email and button label as they were.
     */
    private fun initUserLevel(otcBusinessShopEntity: OtcBusinessShopEntity) {
        binding.name.text = otcBusinessShopEntity.nickName
        // The avatar shows the nickname's first character; a null or empty nickname leaves the
        // previous text.
        otcBusinessShopEntity.nickName
            ?.takeIf { it.isNotEmpty() }
            ?.substring(0, 1)
            ?.let { binding.header.text = it }
        // Non-advertisers get fixed 10pt start and 22pt top margins, converted to pixels, on the
        // name.
        if (otcBusinessShopEntity.userLevel != UserLevel.Advertiser.ordinal) {
            val spaceParams: ConstraintLayout.LayoutParams =
                binding.name.run { layoutParams as ConstraintLayout.LayoutParams }
            spaceParams.setMargins(
                AdaptScreenUtils.pt2Px(10f),
                AdaptScreenUtils.pt2Px(22f),
                0,
                0
            )
            binding.name.run { layoutParams = spaceParams }
        }
        // Subtitle combines the two certification strings with the deposit amount and coin, for
        // example "… | …：500 USDT".
        binding.subName.text =
            resources.getString(R.string.authenticated_advertisers) + " | " +
                    resources.getString(R.string.bond_authentication) +
                    "：" + otcBusinessShopEntity.amount + " " + otcBusinessShopEntity.coinName
        binding.subName.visibility =
            if (otcBusinessShopEntity.userLevel == UserLevel.Advertiser.ordinal)
                View.VISIBLE else View.GONE

        // The audit icon is marked verified only when verifiedAudit is exactly 4, and a null user
        // info counts as unverified.
        val userInfo = GM.getUserInfo()
        binding.auditAdvertisers.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                if (userInfo != null && userInfo.verifiedAudit == 4) R.drawable.otc_verity
                else R.drawable.otc_un_verity
            ),
            null
        )
        when (otcBusinessShopEntity.userLevel) {
            // Common users are judged by the locally stored user info: any non-empty phone or
            // email counts as verified.
            UserLevel.Common.ordinal -> {
                binding.auditPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (userInfo?.phone != null && userInfo.phone?.isNotEmpty() == true) R.drawable.otc_verity
                        else R.drawable.otc_un_verity
                    ),
                    null
                )
                binding.auditEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (userInfo?.email != null && userInfo.email?.isNotEmpty() == true) R.drawable.otc_verity
                        else R.drawable.otc_un_verity
                    ),
                    null
                )
                binding.advertiserState.text =
                    resources.getString(R.string.become_advertisers)
            }
            // Advertisers are judged by the profile's own flags, where only the value 1 means
            // verified and null or any other value does not.
            UserLevel.Advertiser.ordinal -> {
                binding.auditEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (otcBusinessShopEntity.emailVerified != null &&
                            otcBusinessShopEntity.emailVerified == 1
                        ) R.drawable.otc_verity
                        else R.drawable.otc_un_verity
                    ),
                    null
                )
                binding.auditPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (otcBusinessShopEntity.phoneVerified != null &&
                            otcBusinessShopEntity.phoneVerified == 1
                        ) R.drawable.otc_verity
                        else R.drawable.otc_un_verity
                    ),
                    null
                )
                binding.advertiserState.text =
                    resources.getString(R.string.exit_advertiser)
            }
        }
    }

    override fun initLazyFlow(): Int {
        // Route by pageMark: application in progress or failed, active advertiser, no application
        // or exit refunded, and exit in progress or failed.
        binding.advertisers.setOnClickListener {
            // Route by the current application state; an unknown or missing state does nothing
            getConfigAdvertiserAppealInfo()?.pageMark.let {
                if (it == ApplyStatus.Appealing.type ||
                    it == ApplyStatus.AppealFailed.type
                ) {
                    baseOtcVerificationJudge(requireActivity(), false, true) {
                        val bundle = Bundle()
                        // Re-reads the appeal info inside the callback so the passed data is
                        // whatever is current when navigation happens.
                        val data = getConfigAdvertiserAppealInfo()
                        data?.let { bundle.putParcelable(ADVERTISER_DATA, it) }
                        val intent = Intent(activity, AdvertisersStateActivity::class.java)
                            .putExtras(bundle)
                        startActivity(intent)
                    }
                } else when (it) {
                    // Active advertisers get a confirmation dialog whose text includes depositDay;
                    // confirming sends request type 4.
                    ApplyStatus.AppealSuccess.type -> {
                        val data = CommonDialogViewData(
                            title = resources.getString(R.string.exit_advertiser_confirm),
                            content = String.format(
                                resources.getString(R.string.exit_advertiser_content),
                                getConfigAdvertiserAppealInfo()?.depositDay
                            ),
                            rightTips = resources.getString(R.string.confirm),
                            leftTips = resources.getString(R.string.cancel),
                            isShowConfigView = false
                        )
                        val commonConfirmDialogFragment =
                            CommonConfirmDialogFragment.instance(data)
                        commonConfirmDialogFragment.listener = object : CommonConfirmListener {
                            override fun onConfirmClick() {
                                getCancelBusinessApply()
                            }
                        }
                        commonConfirmDialogFragment.show(childFragmentManager, "release_tips")
                    }
                    // No application yet, or an exit whose deposit is being or has been returned,
                    // lets the user apply again.
                    ApplyStatus.NoAppeal.type,
                    ApplyStatus.ExitAdvertiserReplyingCash.type,
                    ApplyStatus.ExitAdvertiserRepliedCash.type -> {
                        activity?.let {
                            baseOtcVerificationJudge(it, false, true) {
                                it.startActivity(Intent(activity, AdvertisersApplyActivity::class.java))
                            }
                        }
                    }
                    // Exit states open the status screen directly, without going through
                    // baseOtcVerificationJudge.
                    ApplyStatus.ExitAdvertiserAppealing.type,
                    ApplyStatus.ExitAdvertiserFailed.type -> {
                        val bundle = Bundle()
                        val data = getConfigAdvertiserAppealInfo()
                        data?.let { b -> bundle.putParcelable(ADVERTISER_DATA, b) }
                        val intent = Intent(activity, AdvertisersStateActivity::class.java)
                            .putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }
        // Opens the help center in BrowserActivity, with a language suffix from getZendeskLangStr
        // and the title bar shown.
        binding.helpCenter.setOnClickListener {
            activity?.run {
                this.startActivity(
                    Intent(this, BrowserActivity::class.java)
                        .putExtra("url", "https://evmevex.zendesk.com/hc/" + getZendeskLangStr())
                        .putExtra("show_title_bar", true)
                )
            }
        }
        binding.payChannel.setOnClickListener {
            startActivity(
                Intent(activity, PaymentsActivity::class.java)
            )
        }
        // Opens the application form in edit mode and passes the name currently displayed.
        binding.edit.setOnClickListener {
            startForResult.launch(
                Intent(activity, ApplyAdvertisersFormActivity::class.java)
                    .putExtra("appeal_operate_type", AppealOperateType.Edit.ordinal)
                    .putExtra("advertiser_name", binding.name.text.toString())
            )
        }
        binding.back.setOnClickListener { activity?.finish() }
        return 0
    }

    /**
     * Refreshing on every resume updates the screen after the user returns from the apply, status
     * or edit screens.
     */
    override fun onResume() {
        super.onResume()
        getAdvertiserAppealInfo()
        getAdvertisers()
        fetchUserInfo()
    }

    private fun fetchUserInfo() {
        viewModel.addReuest(
            3,
            true,
            true,
            viewModel.model?.info(viewModel.setParams())
        )
    }

    /**
     * Reads the cached advertiser JSON to get the userId; a missing entry or a parse failure gives
     * null, and the profile request is still sent with a null userId.
     */
    private fun getAdvertisers() {
        val data = getString("advertisers_info")?.run {
            try {
                val objectType = object : TypeToken<AdvertisersInfo>() {}.type
                Gson().fromJson<AdvertisersInfo>(this, objectType)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        viewModel.addReuest(
            2,
            false,
            true,
            viewModel.model?.getOtcBusinessShop(viewModel.setParams("userId", data?.userId))
        )
    }

    /**
     * Asks the server to cancel the advertiser role; its reply is handled as type 4.
     */
    fun getCancelBusinessApply() {
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.getCancelBusinessApply(viewModel.setParams())
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the edit button launches it.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }
}
