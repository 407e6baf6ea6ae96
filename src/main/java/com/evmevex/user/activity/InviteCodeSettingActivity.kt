/*
 * Final step of account creation. The user must tick the agreement before confirming, which binds
 * the typed invite code (tag 1), then loads user info (tag 2). That reply saves the info,
 * refreshes config, registers for push (tag 5) and closes with the login-success result. The back
 * button skips the invite code and goes straight to the user-info request, so both paths end the
 * same way. Confirm and back are disabled while a request is pending and re-enabled by the reply
 * handler.
 */
package com.evmevex.user.activity

import android.os.Bundle
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityInviteCodeSettingBinding
import com.evmevex.user.feature.login.LoginScreen
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.bus.RxBus
import android.content.Intent

class InviteCodeSettingActivity : BaseA<ActivityInviteCodeSettingBinding, UserVm>() {
    /**
     * 同意协议
     */
    var isAgreementSelected = false
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_code_setting
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        binding.agree.setOnClickListener {
            isAgreementSelected = !isAgreementSelected
            binding.agree.isSelected = isAgreementSelected
        }
        binding.protocol.setOnClickListener {
            // The locale and hideHeader parts are joined to the protocol address with '&', so that
            // address must already carry a query string.
            startActivity(
                Intent(this, BrowserActivity::class.java)
                    .putExtra(
                        "url",
                        NPC.PROTOCOL_REGISTRATION + "&locale=" + getLang(this).langName + "&hideHeader=true"
                    )
                    .putExtra("show_title_bar", true)
                    .putExtra("title",resources.getString(R.string.about_user_agreement))
            )
        }
        binding.confirm.setOnClickListener {
            if (!isAgreementSelected) {
                showToast(
                    this@InviteCodeSettingActivity,binding.layoutParent, resources.getString(R.string.checked_agreement)
                )
                return@setOnClickListener
            }
            // Disabled before sending so repeated taps cannot bind twice. initServerResponse turns
            // it back on for a tag-2 success or for any failure.
            binding.confirm.isEnabled = false
            //创建账号
            createAccount()
        }
        binding.back.setOnClickListener {
            // Back is disabled here and re-enabled in the reply handler, so a second info request
            // cannot be sent while one is pending.
            viewModel.backClickEnable.postValue(false)
            getUserInfo()
        }
        viewModel.backClickEnable.observe(this, {
            binding.back.isEnabled = it
        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess()){
            when (common._type) {
                1 -> getUserInfo()
                2 -> {
                    viewModel.backClickEnable.postValue(true)
                    binding.confirm.isEnabled = true
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    //配置刷新
                    RxBus.getDefault().post(ConfigDataEntity(false))
                    viewModel.addReuest(5, true, true,//注册推送
                        viewModel.model?.registerPushDevice(mapOf<String, Any>()))
                    setResult(LoginScreen.LOGIN_SUCCESS_CODE)
                    finish()
                }
            }
        }else{
            // Any failed reply, whatever its tag, unlocks both buttons so the user can retry.
            viewModel.backClickEnable.postValue(true)
            binding.confirm.isEnabled = true
        }
        return 0
    }


    private fun getUserInfo(){
        viewModel.addReuest(2, true, true,//获取用户信息
            viewModel.model?.info(viewModel.setParams()))
    }

    private fun createAccount(){
        // The code is sent as typed, including an empty string, with no check here.
        val inviteCode = binding.invite.text.toString()
        viewModel.addReuest(1, false, true,//绑定邀请码
            viewModel.model?.setInviteCode(viewModel.setParams("inviteCode",inviteCode)))
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }
}
