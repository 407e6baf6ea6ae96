/*
 * Lets the user pick which bound verification methods (Google, phone, email) to reset, then hands
 * off to an unbind screen and passes an OK result back to its own caller. initView shows only the
 * rows whose status flags in signInfo are true. Each row tap flips its flag, and updatePageState
 * redraws all three ticks and enables the button while at least one is ticked. Google alone goes
 * to UnbindGoogleSecurityActivity with signInfo as received. Any choice that includes phone or
 * email goes to UnbindSecurityActivity with the three status flags replaced by the selection.
 */
package com.evmevex.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityAppResetVerifyLayoutBinding
import com.evmevex.user.security.UnbindGoogleSecurityActivity
import com.evmevex.user.security.UnbindSecurityActivity
import com.evmevex.user.viewmodel.AppResetVerifyVm
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.StringUtils

class AppResetVerifyActivity : BaseA<ActivityAppResetVerifyLayoutBinding, AppResetVerifyVm>() {
    /**
     * All three selection flags start false and change only when their row is tapped.
     */
    var isSelectGoogle = false
    var isSelectPhone = false
    var isSelectEmail = false
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_app_reset_verify_layout
    }

    // Filled from the "intent_verify_data" extra by ARouter injection
    @JvmField
    var signInfo: WaySignInfo? = null

    override fun initFlow(): Int {
        // Must run before initView, which reads signInfo; until this injection signInfo stays
        // null.
        ARouter.getInstance().inject(this)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.app_reset_verify_list))
        initView()
        addEvent()
        return 0
    }

    override fun initArgument(): Int {
        return 0;
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0;
    }

    override fun initVM(): Class<AppResetVerifyVm> {
        return AppResetVerifyVm::class.java;
    }

    private fun addEvent() {

        binding.verifyGoogleItem.setOnClickListener {
            isSelectGoogle =!isSelectGoogle
            updatePageState()
        }
        binding.verifyPhoneItem.setOnClickListener {
            isSelectPhone = !isSelectPhone
            updatePageState()
        }
        binding.verifyEmailItem.setOnClickListener {
            isSelectEmail = !isSelectEmail
            updatePageState()
        }
        binding.resetBtn.setOnBtnClickListener {
            it.clickDelay {
                // Example: with Google and phone ticked, this branch is skipped and the one below
                // runs, sending googleStatus=true, phoneStatus=true, emailStatus=false. If
                // signInfo is null, neither branch launches anything.
                if (isSelectGoogle&&(!isSelectPhone&&!isSelectEmail)) {
                    signInfo?.let { data ->
                        resetForResult.launch(
                            Intent(this, UnbindGoogleSecurityActivity::class.java)
                                .putExtra("intent_verify_security_data", data)
                        )
                    }
                } else if (isSelectPhone || isSelectEmail) {
                    Log.d("SignInfo","app reset googleStatus: ${signInfo?.googleStatus}, loginPhoneOrEmail: ${signInfo?.loginPhoneOrEmail}")
                    signInfo?.let { data ->
                        resetForResult.launch(
                            Intent(this, UnbindSecurityActivity::class.java)
                                .putExtra(
                                    "intent_verify_security_data",
                                    data.copy(
                                        googleStatus = isSelectGoogle,
                                        emailStatus = isSelectEmail,
                                        phoneStatus = isSelectPhone
                                    )
                                )
                        )
                    }
                }
            }
        }
    }


    /**
     * 重置解绑选中
     */
    private fun updatePageState() {
        binding.resetGoogleAction.setImageResource(
            if (isSelectGoogle) R.mipmap.ic_round_select
            else R.drawable.ic_unselect_action
        )
        binding.resetPhoneAction.setImageResource(
            if (isSelectPhone) R.mipmap.ic_round_select
            else R.drawable.ic_unselect_action
        )
        binding.resetEmailAction.setImageResource(
            if (isSelectEmail) R.mipmap.ic_round_select
            else R.drawable.ic_unselect_action
        )

        binding.resetBtn.setBtnEnabled(isSelectGoogle || isSelectPhone || isSelectEmail)
    }

    private fun initView() {
        Log.d("SignInfo","initView googleStatus: ${signInfo?.googleStatus}, loginPhoneOrEmail: ${signInfo?.loginPhoneOrEmail}")
        // With a null signInfo no row is made visible, and the button keeps the enabled state the
        // layout gave it.
        signInfo?.run {
            // The comparison with true makes a null flag count as not bound, so that row keeps its
            // layout visibility.
            if (googleStatus == true) {
                binding.verifyGoogleItem.visibility = View.VISIBLE
            }
            if (emailStatus == true) {
                val email = StringUtils.formatHidePhoneOrEmail(signInfo?.email)
                binding.verifyEmailItem.visibility = View.VISIBLE
                binding.resetEmailValue.text =
                    getString(R.string.app_reset_verify_not_unsub_1, email)
            }
            if (phoneStatus == true) {
                val phone: String = StringUtils.formatHidePhoneOrEmail(signInfo?.phone)
                binding.verifyPhoneItem.visibility = View.VISIBLE
                binding.resetPhoneValue.text = getString(R.string.app_reset_verify_not_unsub_1, phone)
            }
            // Nothing is ticked yet, so the button starts disabled.
            binding.resetBtn.setBtnEnabled(false)
        }
    }

    /**
     * RESULT_OK from either unbind screen is forwarded to this activity's caller and closes this
     * activity. Any other result leaves the user here to choose again. It is registered as a field
     * initializer so it exists before the activity starts.
     */
    private val resetForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //UnbindSecurityActivity 又返回了
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish();
            }
        }
}
