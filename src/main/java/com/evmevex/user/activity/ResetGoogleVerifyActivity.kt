/*
 * Shows the screen for unbinding Google verification, revealing an email code field, a phone code
 * field or both, depending on the sign info passed in the intent. initFlow must inject the intent
 * extra first, because initView reads signInfo to choose which layouts to show and the
 * code-request listeners pass it on to the view model. Each field's load-code listener asks
 * ResetGoogleVerifyVm to send a code, and the loading LiveData shows or hides the progress
 * indicator.
 */
package com.evmevex.user.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityResetGoogleVerifyBinding
import com.evmevex.user.viewmodel.ResetGoogleVerifyVm
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class ResetGoogleVerifyActivity :
    BaseA<ActivityResetGoogleVerifyBinding, ResetGoogleVerifyVm>() {

    // Filled from the "intent_verify_data" extra by the ARouter syringe
    @JvmField
    var signInfo: WaySignInfo? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reset_google_verify
    }

    override fun initFlow() :Int{
        // Must run before initView and addEvent, otherwise signInfo is still null and neither
        // verify layout is made visible.
        ARouter.getInstance().inject(this)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.unbind_google))
        initView()
        addEvent()
        return 0
    }

    private fun addEvent() {
        binding.emailCodeEdit.addLoadCodeListener {
            // The email field passes 1 and the phone field below passes 0, both with the same
            // signInfo.
            viewModel.sendMessageCode(1, signInfo)
        }

        binding.phoneCodeEdit.addLoadCodeListener {
            viewModel.sendMessageCode(0, signInfo)
        }

        viewModel.phoneCodeSendSucceed.observe(this){
        }

        viewModel.emailCodeSendSucceed.observe(this){
        }

        viewModel.phoneDownTimer.observe(this) {
        }

        viewModel.emailDownTimer.observe(this){
        }

        viewModel.loadingStateLiveData.observe(this) {
            // The `!!` throws if the view model ever posts a null loading state.
            if (it!!) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun initView() {
        // With null signInfo, or a status that is false or null, the layout keeps the visibility
        // set in the XML.
        signInfo?.let {
            if (it.emailStatus == true) binding.emailVerifyLayout.visibility = View.VISIBLE
            if(it.phoneStatus == true) binding.phoneVerifyLayout.visibility = View.VISIBLE
        }
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<ResetGoogleVerifyVm> {
        return ResetGoogleVerifyVm::class.java
    }
}
