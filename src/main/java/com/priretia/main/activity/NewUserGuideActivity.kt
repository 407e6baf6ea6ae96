/*
 * Shows a guide screen after registration whose message embeds a reward amount read from stored
 * preferences. It then closes with result 123 through either of two buttons, and one of them first
 * opens a browser route to the guide URL.
 */
package com.priretia.main.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.R
import com.priretia.main.databinding.ActivityNewUserGuideBinding
import com.priretia.main.util.SpannableStringUtils
import com.priretia.main.viewmodel.NewUserGuideVM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class NewUserGuideActivity : BaseA<ActivityNewUserGuideBinding, NewUserGuideVM>() {

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_new_user_guide

    override fun initArgument(): Int = 0

    override fun initFlow(): Int {
        //Step 1.
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)

        //Step 2.
        addListener()

        //Step 3. 参数--
        val max = SPUtils.getInstance().getString("max_reward_big", "500")

        // The stored value is used, or "500" when it is unset, so the message shows for example
        // "500 USDT".
        notifyRegisterSuccessTips(max)
        return 0
    }

    private fun notifyRegisterSuccessTips(max: String) {
        val str = getString(R.string.new_user_guide_activity_tips)
        // str must contain one format specifier, and it is filled with the amount plus " USDT".
        val message = String.format(str, "$max USDT")
        val result = SpannableStringUtils.getInstance().getSpannableString(this,
            message, 0, R.color.main_blue)
        binding.guideRegisterSuccessTips.text = result
    }

    private fun addListener() {
        // Opens the browser route with the guide URL, url_is_set_params set to true and
        // show_title_bar set to false, before finishing this screen.
        binding.guideRegisterSuccessBtn.setOnClickListener {
            //===JUMP===
            ARouter.getInstance().build("/main/Browser")
                .withString("url", NPC.NEW_USER_GUIDE_US)
                .withBoolean("url_is_set_params", true)
                .withBoolean("show_title_bar", false)
                .navigation()
            // Both buttons end with the same result code, so the caller sees one outcome either
            // way.
            setResult(123)
            finish()
        }

        binding.guideRegisterBackHome.setOnClickListener {
            setResult(123)
            finish()
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM(): Class<NewUserGuideVM> = NewUserGuideVM::class.java
}
