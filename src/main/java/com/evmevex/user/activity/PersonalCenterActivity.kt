/*
 * Shows the account center for the cached user from GM, with UID, account, verification status,
 * registration date and nickname, and wires clicks to nickname editing, KYC, fee details and a
 * cancel-account dialog. Each onResume queues a user-info request and a rate request through
 * viewModel.addReuest, tagged with a numeric type. initServerResponse routes replies on
 * common._type: 7 re-caches the user and redraws the nickname, 1 shows the fee level name, and a
 * successful 2 logs out and finishes with LOGOUT_RESULT_OK.
 */
package com.evmevex.user.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityPersonalCenterBinding
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.units.StatisticsOnlineTime
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.TradeRateDetail
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.CommonDialogFragment
import com.priretia.mvvmhabit.game.role.OnConfirmListener
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.showToast

import me.goldze.mvvmhabit.utils.CommonUtils

class PersonalCenterActivity: BaseA<ActivityPersonalCenterBinding, UserVm>() {
    companion object {
        /**
         * Passed to setResult just before finish when a type-2 response succeeds, so the caller
         * can tell the user was logged out.
         */
        const val LOGOUT_RESULT_OK = 1000
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
       return R.layout.activity_personal_center
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white,R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.account_center_title))
        binding.nickToSet.setOnClickListener {
           // The nickname can be set only once: a non-empty cached nickname shows a message, while
           // a missing user or an empty nickname opens the editor route.
           if(GM.getUserInfo()?.nickName?.isNotEmpty() == true) {
               showMsg(resources.getString(R.string.nickname_no_change))
           }else {
               ARouter.getInstance().build("/user/EditNickName").navigation()
           }
        }
        binding.uid.setOnClickListener {
            // Copies an empty string when no user is cached, and the success toast is shown either
            // way.
            CommonUtils.copyText(this@PersonalCenterActivity,GM.getUserInfo()?.uid?:"");
            showToast(this@PersonalCenterActivity,binding.layoutParent,resources.getString(me.goldze.mvvmhabit.R.string.copy_success))
        }
        binding.uid.text = GM.getUserInfo()?.uid
        // Email wins over phone whenever it is non-null, even if empty; "--" appears only when
        // both are null.
        binding.userAccountValue.text = GM.getUserInfo()?.email ?: (GM.getUserInfo()?.phone ?: "--")
        binding.userAddressInfo.text = GM.getUserInfo()?.email ?: (GM.getUserInfo()?.phone ?: "--")
        // These draw from the cached user before the resume-time refresh; a later type-7 reply
        // redraws only the nickname.
        updateUserInfo()
        initNickname()
        addEvent()
        return 0
    }

    private fun updateUserInfo(){
        val userInfo = GM.getUserInfo()
        // Tips start hidden and become visible only in the unverified branch, so a null user or
        // null verifiedAudit leaves them hidden and the status label unchanged.
        binding.userIdVerityValueTips.visibility = View.GONE
        userInfo?.apply {
            // kyc 等级
            verifiedAudit?.apply {
                when(this) {
                    // The basic label is overwritten for 0 and 6 (in review) and 2 (review error),
                    // so only 1 keeps the basic label.
                    0, 1, 2, 6 -> {
                        binding.userIdVerityValue.text = getString(com.priretia.main.R.string.kyc_status_basic)
                        if(verifiedAudit == 0 || verifiedAudit == 6) {
                            binding.userIdVerityValue.text =
                                getString(com.priretia.main.R.string.payment_in_review)
                        }else if(2 == verifiedAudit) {
                            binding.userIdVerityValue.text =
                                 getString(com.priretia.main.R.string.payment_in_review_error)
                        }
                    }

                    4 -> {
                        binding.userIdVerityValue.text =
                            getString(R.string.advanced_certification)
                    }

                    7 -> {
                        binding.userIdVerityValue.text =
                            getString(com.priretia.main.R.string.payment_in_review)
                    }

                    5, 8 -> {
                        binding.userIdVerityValue.text =
                            getString(com.priretia.main.R.string.payment_in_review_error)
                    }

                    else -> {
                        // Any code not listed, for example 3, counts as unverified and reveals the
                        // tips.
                        binding.userIdVerityValue.text =
                            getString(com.priretia.main.R.string.kyc_status_unverified)
                        binding.userIdVerityValueTips.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 注册日期
       binding.userAccountRegisterDateValue.text = userInfo?.registerTime?.dateFormat("yyyy.MM.dd")?:"--"
    }

    private fun addEvent() {
        // kyc 认证
        binding.userIdVerity.setOnClickListener {
           clientVerified()
        }
        // rate
        binding.userMyRate.setOnClickListener {
            // The fee page opens only when isLoginOrToLogin() returns true.
            if (isLoginOrToLogin()) {
                startActivity(Intent(this,TradeFeeActivity::class.java))
            }
        }
        // 注销页面
        binding.userAccountCancellation.setOnClickListener {
            if (isLoginOrToLogin()) {
               showCancelAccountConfirm()
            }
        }
    }

    private fun clientVerified() {
        // With no cached user it calls isLoginOrToLogin(true) and returns without opening
        // verification.
        GM.getUserInfo()?:kotlin.run {
            isLoginOrToLogin(true)
            return
        }
        startActivity(Intent(this,VerifiedActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means data changed on pages opened from here is fetched again
        // when the user comes back.
        getUserInfo()
        getRateLevel()
    }

    private fun getUserInfo(){
        // Type 7 must match the branch in initServerResponse that re-caches the user.
        viewModel.addReuest(7,false,true,viewModel.model?.info(viewModel.setParams()))
    }

    private fun getRateLevel(){
        // Type 1 must match the branch that shows the fee level name.
        viewModel.addReuest(1,false,true,viewModel.model?.getRateDetail(viewModel.setParams()))
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common._type == 2) {
            // success() is compared with true, so a null result counts as failure.
            if(common.success() == true) {
                // The session is cleared before the result is set and the screen closes.
                GM.logout()
                setResult(LOGOUT_RESULT_OK)
                finish()
            }
        }else if(common._type == 7 && common.success() == true) {
            // Safe cast, so null or other data is skipped.
            val userInfo = common.data as? UserInfoEntity ?: return 0
            // Only the nickname is redrawn from the new data; the verification label and
            // registration date keep their earlier values.
            GM.saveUserInfo(userInfo)
            initNickname()
        }else if(common._type == 1){
            // Null data sets the text to null, which leaves the level label empty.
            val rate = common.data as TradeRateDetail?
            binding.userMyRateValue.text = rate?.levelName
        }
        return 0
    }

    override fun initVM(): Class<UserVm>? {
        return UserVm::class.java
    }

    override fun initArgument(): Int {
        return 0
    }

    private fun initNickname(){
        val userInfo = GM.getUserInfo()
        val nickName = userInfo?.nickName
        // True only for a non-empty nickname, so a null nickname shows the to-set prompt.
        if(!nickName.isNullOrEmpty()){
            binding.nickToSet.text = nickName
            // Once a nickname exists, the drawables and their padding are removed from the field.
            binding.nickToSet.setCompoundDrawables(null,null,null,null)
            binding.nickToSet.compoundDrawablePadding = 0
        }else {
            binding.nickToSet.text = resources.getString(R.string.to_set)
        }
    }

    private fun showCancelAccountConfirm() {
        // The dialog is tagged "logout" when shown.
        val dialogFragment = CommonDialogFragment.instance(resources.getString(R.string.cancel_confirm),resources.getString(R.string.confirm))
        dialogFragment.listener = object:OnConfirmListener{
            override fun onConfirmClick() {
                // Confirming sends no request here; it only shows a reviewing toast after 800 ms.
                Handler().postDelayed({
                    showToast(activity,binding.layoutParent,getString(R.string.reviewing_and_waiting))
                },800)
            }
        }
        dialogFragment.show(supportFragmentManager,"logout")
    }

    // 上传在线时长
    private fun uploadOnlineTime(onlineTime: StatisticsOnlineTime?){
        // Stops on null stats or when isLoginOrToLogin(false) is false, before anything is sent.
        onlineTime?:return
        if(!isLoginOrToLogin(false)) {
            return
        }
        // The push-device registration with an empty map is queued before the cached user is
        // checked.
        viewModel.addReuest(5,true,true,
            viewModel.model?.registerPushDevice(
                mapOf<String, Any>()
            )
        )
        val user = GM.getUserInfo() ?: return
        val userId = user.userId
        if(onlineTime.list.isEmpty()) {
            return
        }
        // Entries for other user IDs are skipped, and each matching entry queues its own type-4
        // upload.
        for(params in onlineTime.list) {
            if(userId == params.userId) {
                var userEndActiveTime:Long? = params.userEndActiveTimestamp
                // The window is 20*60*1000 = 1,200,000 ms. A last-active time 5 minutes old moves
                // the end to now, while one 30 minutes old is kept; a null time is read as 0, so
                // it falls outside the window.
                val isActive = System.currentTimeMillis() - (userEndActiveTime?: 0L) < 20 * 60 * 1000
                if(isActive) {
                    userEndActiveTime = System.currentTimeMillis()
                }
                viewModel.addReuest(4,true,true,
                    viewModel.model?.uploadUserActiveTime(
                        viewModel.setParams(
                            "deviceUsedStartTime", onlineTime.enterTimestamp,
                            "deviceUsedEndTime", onlineTime.exitTimestamp,
                            "userUsedStartTime", params.userStartOnlineTimestamp,
                            "userUsedEndTime", params.userEndOnlineTimestamp,
                            "userActiveStartTime", params.userStartActiveTimestamp,
                            "userActiveEndTime", userEndActiveTime)
                    )
                )
            }
        }
    }
}
