/*
 * Shows a user's identity verification status and sends them to the next verification step. The
 * status code from GM.getUserInfo().verifiedAudit drives two renderers: updateVerifyUiState draws
 * the header, info block and submit button, and initVerified draws the two level buttons. Every
 * click ends in routeByVerifyState, which opens a form screen, a success screen or a liveness
 * check through kycTool. Network calls go through viewModel.addReuest with a numeric type (1
 * withdraw config, 2 user info, 3 country codes, 4 liveness submission), and initServerResponse
 * switches on the same number. Each onResume refetches user info, and the reply reruns
 * initVerified through the clickEnable observer, so the screen follows the latest stored status.
 */
package com.priretia.main.features.verified

import com.priretia.main.units.isLoginOrToLogin
import ai.advance.liveness.lib.LivenessResult
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.priretia.main.R
import com.priretia.main.activity.RealVerifiedSuccessActivity
import com.priretia.main.activity.RealVerifiedTypeActivity
import com.priretia.main.activity.VideoPlayUpActivity
import com.priretia.main.databinding.ActivityVerifiedBinding
import com.priretia.main.fragment.GraphicTipCallback
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.priretia.main.fragment.GraphicTipInfo
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.WithdrawConfig
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.main.units.OnSingleClickListener
import com.priretia.mvvmhabit.utils.KYCUtil.KYCTool
import com.priretia.mvvmhabit.utils.KYCUtil.LivenessCallBack
import com.priretia.mvvmhabit.utils.KYCUtil.UserType
import com.priretia.mvvmhabit.utils.set
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.StringUtils

/**
 * Keeps only one status value of its own, verifiedAudit; every renderer rereads GM.getUserInfo(),
 * so saving new user info and calling initVerified is enough to redraw.
 */
class VerifiedActivity : BaseA<ActivityVerifiedBinding, UserVm>() {

    /**
     * Created with this activity when the object is built, then used for the SDK type lookup, the
     * liveness launch and the loading callback, and reinitialised on each onResume.
     */
    private val kycTool = KYCTool(this@VerifiedActivity)

    companion object {
        const val TAG = "VerifiedActivity"

        // Result codes a child screen returns to ask for a retry: GO_TO_LIVENESS is honoured only
        // for VERITY_ERROR_INFO_CODE and SIMPLE_REVERITY only for SIMPLE_VERITY_ERROR_INFO_CODE,
        // as matched in onActivityResult.
        const val GO_TO_LIVENESS = 2099
        const val SIMPLE_REVERITY = 2098
        // Request codes checked in onActivityResult; a RESULT_OK return on either sets this
        // screen's result and refetches user info.
        const val PRIMARY_REQUEST_CODE = 1001
        const val SUBMIT_ID_REQUEST_CODE = 1002

        const val VERITY_ERROR_INFO_CODE = 1003
        const val SIMPLE_VERITY_ERROR_INFO_CODE = 1004

        // Intent extra holding the status code to show first.
        const val VERIFIED_AUDIT_KEY = "verified_audit_key"
    }

    override fun initArgument(): Int {
        // Falls back to 0 when the extra is missing; initFlow passes this value to
        // updateVerifyUiState.
        verifiedAudit = intent.getIntExtra(VERIFIED_AUDIT_KEY, 0)
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verified
    }

    /**
     * Last status code rendered; updateVerifyUiState overwrites it on every call.
     */
    var verifiedAudit = 0
    override fun initFlow(): Int {
        // Both level buttons and the submit button share routeByVerifyState, so the destination
        // depends on the stored status, not on which button was pressed.
        binding.verifyLevel1State.setOnClickListener(OnSingleClickListener {
            routeByVerifyState()
        })
        binding.verifyLevel2State.setOnClickListener(OnSingleClickListener {
            routeByVerifyState()
        })
        binding.back.setOnClickListener { onBackPressed() }


        // Fires the withdraw-config (type 1) and country-code (type 3) requests; their replies
        // reach initServerResponse in whatever order the network returns them.
        getWithdrawConfig()
        requestCountryCode()

        // initVerified renders from stored user info, then the next line redraws the header from
        // the intent extra; the header keeps the extra's state until a user-info reply reruns
        // initVerified, while the level buttons drawn by initVerified stay.
        initVerified()
        updateVerifyUiState(verifiedAudit)

        GM.getUserInfo()?.verifiedAudit?.let { verAudit ->
            val refresh = {
                verifiedAudit = verAudit
                updateVerifyUiState(verAudit)
            }
        }
        // Every emission first disables both level buttons, and only a true value reruns
        // initVerified, which re-enables the buttons the state allows. This file posts true only
        // after a successful type 2 reply is saved, so the buttons stay disabled between
        // getUserInfo and that reply.
        viewModel.clickEnable.observe(this) {
            binding.verifyLevel1State.isEnabled = false
            binding.verifyLevel2State.isEnabled = false
            if (it) {
                initVerified()
            }
        }

        // If getButtonView returns null the submit button gets no handler; clicks pass through
        // clickDelay(2000) before routing.
        binding.submitButton.getButtonView()?.setOnClickListener { view ->
            view.clickDelay(2000) {
                routeByVerifyState()
            }
        }
        // The loading callback maps show to showLoading and hint to a hideLoading delayed by 300
        // ms on lifecycleScope, so the delayed hide is dropped if the activity is destroyed first.
        kycTool.setVideoIntent(Intent(this@VerifiedActivity, VideoPlayUpActivity::class.java))
        kycTool.setLoadingCallback(object : LivenessCallBack {
            override fun show() {
                showLoading()
            }

            override fun hint() {
                lifecycleScope.launch {
                    delay(300)
                    hideLoading()
                }
            }

        })
        return 0
    }

    /**
     * Draws header, info block, equity block and submit button for one status code. It first
     * resets to defaults (all badges, info and error blocks hidden, equity block and the two tip
     * rows shown, submit enabled), then the matching branch turns on its own pieces. Codes outside
     * 0..8 match no branch and keep the defaults; the submit text changes only in branches that
     * set it.
     */
    fun updateVerifyUiState(verState: Int) {
        verifiedAudit = verState
        binding.verifyStateIn.isVisible = false
        binding.verifyStateSucceed.isVisible = false
        binding.verifyStateError.isVisible = false

        binding.verifyErrorLayout.isVisible = false
        binding.verifyInfoLayout.isVisible = false

        binding.verifyLvEquityLayout.isVisible = true
        binding.topVerifyTips0.isVisible = true
        binding.topVerifyTips1.isVisible = true
        binding.topVerifyTips.isVisible = false

        binding.submitButton.setBtnEnabled(true)
        when (verState) {
            // 6 renders exactly like 0: a disabled in-review submit button, with the single
            // topVerifyTips row replacing the two tip rows.
            0, 6 -> {
                binding.verifyStateTitle.text = getString(R.string.kyc_status_basic)
                binding.verifyInfoLayout.isVisible = true
                binding.verifyStateIn.isVisible = true
                binding.verifyLv1EquityTitle.text = getString(R.string.kyc_verified_adv_benefits)
                binding.topVerifyTips0.isVisible = false
                binding.topVerifyTips1.isVisible = false
                binding.topVerifyTips.isVisible = true
                binding.submitButton.setBtnEnabled(false)
                binding.submitButton.setButtonText(getString(R.string.payment_in_review))
            }

            // 7 keeps the default title and tip rows but still disables submit with the in-review
            // text.
            7 -> {
                binding.verifyStateIn.isVisible = true
                binding.submitButton.setBtnEnabled(false)
                binding.submitButton.setButtonText(getString(R.string.payment_in_review))
            }

            1 -> {
                binding.verifyStateTitle.text = getString(R.string.kyc_status_basic)
                binding.verifyStateSucceed.isVisible = true
                binding.verifyInfoLayout.isVisible = true
                binding.verifyLv1EquityTitle.text = getString(R.string.kyc_verified_adv_benefits)
                binding.topVerifyTips0.isVisible = false
                binding.topVerifyTips1.isVisible = false
                binding.topVerifyTips.isVisible = true
                binding.submitButton.setBtnEnabled(true)
                binding.submitButton.setButtonText(getString(R.string.kyc_verified_start_advanced))
            }

            // 2 keeps the basic title and info block, while 5 and 8 show the unverified title; all
            // three enable submit as re-verify and show auditRemark when present, otherwise
            // verifyErrorText keeps its earlier text.
            2, 5, 8 -> {
                binding.verifyStateError.isVisible = true
                binding.verifyErrorLayout.isVisible = true
                if (verState == 2) {
                    binding.verifyStateTitle.text = getString(R.string.kyc_status_basic)
                    binding.verifyInfoLayout.isVisible = true
                    binding.verifyLv1EquityTitle.text = getString(R.string.kyc_verified_adv_benefits)
                    binding.topVerifyTips0.isVisible = false
                    binding.topVerifyTips1.isVisible = false
                    binding.topVerifyTips.isVisible = true
                    binding.verifyStateTitle.text = getString(R.string.kyc_status_basic)
                } else {
                    binding.verifyStateTitle.text = getString(R.string.kyc_status_unverified)
                    binding.verifyLv1EquityTitle.text = getString(R.string.kyc_verified_basic_ide)
                    binding.verifyStateTitle.text = getString(R.string.kyc_status_unverified)
                }

                binding.submitButton.setBtnEnabled(true)
                binding.submitButton.setButtonText(getString(R.string.re_verified))

                GM.getUserInfo()?.auditRemark?.let {
                    binding.verifyErrorText.text = it
                }
            }

            // 3 changes only the titles; submit stays enabled from the reset.
            3 -> {
                binding.verifyStateTitle.text = getString(R.string.kyc_status_unverified)
                binding.verifyLv1EquityTitle.text = getString(R.string.kyc_verified_basic_ide)
            }

            // 4 shows the advanced title with the success badge and hides the equity block.
            4 -> {
                binding.verifyStateTitle.text = getString(R.string.advanced_certification)
                binding.verifyStateSucceed.isVisible = true
                binding.verifyInfoLayout.isVisible = true
                binding.verifyLvEquityLayout.isVisible = false
            }
        }
        // Filled for every state, even when verifyInfoLayout is hidden.
        updateVerifyInfo()
    }

    /**
     * Each field falls back to "--" when user info or the field is null; certificateType "1" shows
     * the ID card label, and any other value, null included, shows passport.
     */
    private fun updateVerifyInfo() {
        binding.verifyInfoName.setValueText(GM.getUserInfo()?.realName ?: "--")
        binding.verifyInfoNationality.setValueText(GM.getUserInfo()?.nationality ?: "--")
        binding.verifyInfoCardType.setValueText(
            if (GM.getUserInfo()?.certificateType == "1") {
                resources.getString(R.string.id_card)
            } else {
                resources.getString(R.string.passport)
            }
        )
        binding.verifyInfoCardName.setValueText(GM.getUserInfo()?.cardNo ?: "--")
    }

    /**
     * Draws the two level buttons from stored user info. Returns at once when no user is stored,
     * which leaves both buttons disabled after the clickEnable observer. A null verifiedAudit
     * draws the header as 3 but matches no branch below, so the level buttons keep their earlier
     * look.
     */
    private fun initVerified() {
        val user = GM.getUserInfo() ?: return

        // Called with the nationality before the switch; the 0/6 branch later compares the
        // no-argument getSdkType() with UserType.UnSupportForeign.
        kycTool.getSdkType(user.nationality)
        val verifiedAudit = user.verifiedAudit ?: 3
        updateVerifyUiState(verifiedAudit)

        // The header is drawn before this check, so it updates even when isLoginOrToLogin(false)
        // returns false and the buttons are left unchanged.
        if (!isLoginOrToLogin(false)) {
            return
        }

        // Enabled pattern per code: 1 and 2 enable only level 2, 3, 5 and 8 enable only level 1,
        // and 0, 4, 6 and 7 enable neither; a button a branch does not touch keeps the disabled
        // state set by the observer.
        when (user.verifiedAudit) {
            0, 6 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = false
                binding.verifyLevel1State.text = resources.getString(R.string.examine_authentication)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.sub_txt_p10)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))

                binding.verifyLevel2State.isVisible = true
                binding.verifyLevel2State.isEnabled = false
                binding.verifyLevel2State.text =
                        resources.getString(R.string.payment_in_review)
                binding.verifyLevel2State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.tipColor_p)
                binding.verifyLevel2State.setTextColor(ContextCompat.getColor(this, R.color.tipColor))

                // Overrides the visibility set above: the first-level button is hidden when the
                // SDK type is UserType.UnSupportForeign.
                binding.verifyLevel1State.isVisible = kycTool.getSdkType() != UserType.UnSupportForeign
            }

            1 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = false
                binding.verifyLevel1State.text = resources.getString(R.string.examine_authentication)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.sub_txt_p10)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))

                binding.verifyLevel2State.isVisible = true
                binding.verifyLevel2State.isEnabled = true
                binding.verifyLevel2State.text = resources.getString(R.string.to_certification)
                binding.verifyLevel2State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.mainColor)
                binding.verifyLevel2State.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.verifyStateTitle.text = getString(R.string.kyc_status_basic)
            }

            2 -> {
                binding.verifyLevel2State.isVisible = true
                binding.verifyLevel2State.isEnabled = true
                binding.verifyLevel2State.text = resources.getString(R.string.re_verified)
                binding.verifyLevel2State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.main_red)
                binding.verifyLevel2State.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.line1.isVisible = false
                binding.verifyLevel2Tips.isVisible = false

                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = false
                binding.verifyLevel1State.text = resources.getString(R.string.examine_authentication)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.sub_txt_p10)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
            }

            5, 8 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = true
                binding.verifyLevel1State.text = resources.getString(R.string.re_verified)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.main_red)
                binding.verifyLevel1State.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                // initServerResponse type 1 also sets line and verifyLevel1Tips from isPrimary, so
                // whichever of the two runs last decides those views.
                binding.line.isVisible = false
                binding.verifyLevel1Tips.isVisible = false

                binding.verifyLevel2State.isVisible = false
                binding.verifyLevel2State.isEnabled = false
                binding.verifyStateTitle.text = getString(R.string.kyc_status_unverified)
            }

            3 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = true
                binding.verifyLevel1State.text = resources.getString(R.string.to_certification)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.mainColor)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.white))


                binding.verifyLevel2State.isVisible = false
                binding.verifyStateTitle.text = getString(R.string.kyc_status_unverified)
            }

            4 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.text =
                        resources.getString(R.string.examine_authentication)
                binding.verifyLevel1State.isEnabled = false
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.sub_txt_p10)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))

                binding.verifyLevel2State.isVisible = true
                binding.verifyLevel2State.isEnabled = false
                binding.verifyLevel2State.text =
                        resources.getString(R.string.examine_authentication)
                binding.verifyLevel2State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.sub_txt_p10)
                binding.verifyLevel2State.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
            }

            7 -> {
                binding.verifyLevel1State.isVisible = true
                binding.verifyLevel1State.isEnabled = false
                binding.verifyLevel1State.text = resources.getString(R.string.payment_in_review)
                binding.verifyLevel1State.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.tipColor_p)
                binding.verifyLevel1State.setTextColor(ContextCompat.getColor(this, R.color.tipColor))

                binding.verifyLevel2State.isVisible = false
            }
        }

    }

    /**
     * Type 1 request; its WithdrawConfig reply fills the tip and limit texts in
     * initServerResponse.
     */
    private fun getWithdrawConfig() {
        viewModel.addReuest(
            1,
            false,
            true,
            viewModel.model?.withdrawConfig(viewModel.setParams())
        )
    }

    /**
     * Runs on every resume, including the return from the liveness SDK or a child screen, so the
     * status is always refetched.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        kycTool.init()
    }

    /**
     * Routes by the stored status code. With no user or no status it calls isLoginOrToLogin(true)
     * and stops. 0 opens RealVerifiedTypeActivity, 1 and 2 refresh the SDK type from nationality
     * and then start liveness, 4 opens the success screen, and every other code (3, 6, 7 and
     * unknown values included) opens SimpleRealVerifiedActivity for PRIMARY_REQUEST_CODE. Returns
     * false on every path.
     */
    private fun routeByVerifyState(): Boolean {
        val user = GM.getUserInfo()
        if (user == null || user.verifiedAudit == null) {
            isLoginOrToLogin(true)
            return false
        }
        when (user.verifiedAudit) {
            0 -> {
                startActivity(Intent(this, RealVerifiedTypeActivity::class.java))
            }

            1 -> {
                kycTool.getSdkType(user.nationality)
                kycTool.liveness()
            }

            2 -> {
                kycTool.getSdkType(user.nationality)
                kycTool.liveness()
            }

            4 -> {
                startActivity(Intent(this, RealVerifiedSuccessActivity::class.java))
            }

            5, 8 -> {
                startActivityForResult(
                    Intent(this, SimpleRealVerifiedActivity::class.java),
                    PRIMARY_REQUEST_CODE
                )
            }

            else -> {
                startActivityForResult(
                    Intent(this, SimpleRealVerifiedActivity::class.java),
                    PRIMARY_REQUEST_CODE
                )
            }
        }
        return false
    }

    /**
     * Hides any loading shown through kycTool's callback, since the delayed hide from hint may not
     * have run yet.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    //自定义弹窗
    private fun showErrorDialog(action: () -> Unit) {
        // Builds a two-button warning dialog whose body is the failure-reason label followed by
        // auditRemark; the left button only dismisses, the right one runs action first and then
        // dismisses.
        val title = resources.getString(R.string.failed_hint)
        val content = resources.getString(R.string.reason_for_failure) + GM.getUserInfo()?.auditRemark
        val graType = R.mipmap.ic_warn_round
        val leftText = resources.getString(R.string.cancel)
        val rightText = resources.getString(R.string.re_verified)
        val graphicTipInfo = GraphicTipInfo(title, content, false, graType, leftText, rightText)
        val instance = GraphicTipDialogFragment.instance(graphicTipInfo)
        instance.listener = object : GraphicTipCallback {
            override fun onLeftClick() {
                instance.dismiss()
            }

            override fun onRightClick() {
                action()
                instance.dismiss()
            }
        }
        instance.show(supportFragmentManager, "simple_error")
    }


    /**
     * Posts clickEnable false before the type 2 request, so the level buttons stay disabled until
     * the reply is saved and true is posted.
     */
    private fun getUserInfo() {
        viewModel.clickEnable.postValue(false)
        viewModel.addReuest(
            2,
            false,
            true,
            viewModel.model?.info(viewModel.setParams())
        )
    }

    /**
     * Dispatches successful replies on the type given to addReuest; unsuccessful replies are
     * ignored here. Each cast expects the payload that type carries: UserInfoEntity,
     * WithdrawConfig, a list or a Boolean.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                2 -> {
                    // Saves before posting true, so initVerified reads the new user info when the
                    // observer fires.
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    viewModel.clickEnable.postValue(true)
                }

                1 -> {
                    // isPrimary is stored under kyc_config_primary_verify and decides whether the
                    // level-1 tip row and its divider show: 1 shows them, any other value hides
                    // them.
                    val config = common.data as WithdrawConfig
                    set("kyc_config_primary_verify", config.isPrimary)
                    binding.verifyLevel1Tips.isVisible = config.isPrimary == 1
                    binding.line.isVisible = config.isPrimary == 1
                    // Both tip rows format verified_tips with that level's daily maximum, or "--"
                    // when the amount is null.
                    binding.verifyLevel1Tips.text = String.format(
                        resources.getString(R.string.verified_tips),
                        config.primaryDayMaxAmount ?: "--"
                    )
                    binding.verifyLevel2Tips.text = String.format(
                        resources.getString(R.string.verified_tips),
                        config.advancedDayMaxAmount ?: "--"
                    )
                    // Which limits fill the equity rows depends on the stored status: 4 shows the
                    // advanced limit; 0, 1, 2 and 6 show the primary limit and put the advanced
                    // one in verifyLv1EquityValueTitle2; any other code, null included, shows
                    // unPrimaryDayMaxAmount with primary in the second row. Example: status 1 with
                    // advancedDayMaxAmount null gives "-- USDT" in verifyLv1EquityValueTitle2.
                    when (GM.getUserInfo()?.verifiedAudit) {
                        4 -> {
                            binding.verifyEquityValueTitle2.setValueText(
                                StringUtils.formatCoinAmount(
                                    config.advancedDayMaxAmount ?: "", "--"
                                ) + " USDT"
                            )
                        }

                        1, 2, 6, 0 -> {
                            binding.verifyEquityValueTitle2.setValueText(
                                StringUtils.formatCoinAmount(
                                    config.primaryDayMaxAmount ?: "", "--"
                                ) + " USDT"
                            )
                            var value =
                                config.advancedDayMaxAmount?.let { StringUtils.formatCoinAmount(it) }
                            if (value == null) {
                                value = "--"
                            }
                            binding.verifyLv1EquityValueTitle2.setValueText("$value USDT")
                        }

                        else -> {
                            binding.verifyEquityValueTitle2.setValueText(
                                StringUtils.formatCoinAmount(
                                    config.unPrimaryDayMaxAmount ?: "",
                                    "--"
                                ) + " USDT"
                            )
                            var value =
                                config.primaryDayMaxAmount?.let { StringUtils.formatCoinAmount(it) }
                            if (value == null) {
                                value = "--"
                            }
                            binding.verifyLv1EquityValueTitle2.setValueText("$value USDT")
                        }
                    }

                }

                // The country-code list is serialised with Gson and stored as JSON text under
                // country_codes.
                3 -> {
                    set("country_codes", Gson().toJson(common.data as ArrayList<*>))
                }

                // Reply to putSenior: true refetches user info so the new status redraws, false
                // shows check_failed.
                4 -> {
                    if (common.data as Boolean) {
                        getUserInfo()
                    } else {
                        showMsg(resources.getString(R.string.check_failed))
                    }
                }
            }
        }
        return 0
    }

    /**
     * Type 3 request with type=1 as its parameter.
     */
    private fun requestCountryCode() {
        viewModel.addReuest(
            3,
            false,
            true,
            viewModel.model?.getCountryCode(viewModel.setParams("type", 1))
        )
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    /**
     * Handles returns from child screens and the liveness SDK. Each matched branch sets RESULT_OK
     * on this activity, so the screen that opened it gets OK once any of these flows comes back.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PRIMARY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK)

            getUserInfo()

        } else if (requestCode == SUBMIT_ID_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK)
            getUserInfo()

        }else if (requestCode == 2001) {
            // Request code 2001 matches whatever the resultCode; the outcome is read from
            // LivenessResult. On success the liveness id goes to putSenior, whose type 4 reply
            // decides the refresh; on failure a message is shown and the SDK's error details are
            // logged.
            this.setResult(Activity.RESULT_OK)
            if (LivenessResult.isSuccess()) {
                val livenessId = LivenessResult.getLivenessId()
                putSenior(livenessId)
                Log.d(TAG, "Detection Success: $livenessId")
            } else {
                showMsg(resources.getString(R.string.check_failed))
                Log.d(
                    TAG,
                    "Detection failed," + "errorCode: " + LivenessResult.getErrorCode() + ","
                            + "errorMsg: " + LivenessResult.getErrorMsg() + ", getTransactionId: "
                            + LivenessResult.getTransactionId()
                )
            }

        } else if (requestCode == VERITY_ERROR_INFO_CODE && resultCode == GO_TO_LIVENESS) {
            // A GO_TO_LIVENESS return restarts liveness with the SDK type last set on kycTool.
            this.setResult(Activity.RESULT_OK)

            kycTool.liveness()

        } else if (requestCode == SIMPLE_VERITY_ERROR_INFO_CODE && resultCode == SIMPLE_REVERITY) {
            // A SIMPLE_REVERITY return reopens the form for PRIMARY_REQUEST_CODE, whose OK result
            // refetches user info.
            this.setResult(Activity.RESULT_OK)
            startActivityForResult(
                Intent(
                    this,
                    SimpleRealVerifiedActivity::class.java
                ), PRIMARY_REQUEST_CODE
            )
        }
    }

    /**
     * Sends the liveness id with isAdvance=1 as request type 4; livenessId may be null and is
     * passed as given.
     */
    private fun putSenior(livenessId: String?) {
        viewModel.addReuest(
            4,
            false,
            true,
            viewModel.model?.putSenior(
                viewModel.setParams(
                    "isAdvance",
                    1,
                    "liveNessId",
                    livenessId
                )
            )
        )
    }
}
