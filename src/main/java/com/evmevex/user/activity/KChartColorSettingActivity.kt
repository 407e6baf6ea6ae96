/*
 * Lets the user choose whether rising prices are shown green or red on charts. Each option's click
 * handler ignores taps on the choice already active. Otherwise it stores the new choice globally,
 * switches the Compose colour set, marks the caller's result as changed, moves the check icon and
 * sends the theme ordinal to the server. The initial check icon is placed from the stored setting
 * once the handlers are set.
 */
package com.evmevex.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.galvavex.common.ui.switchUpDownComposeColorType
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityKChartColorSettingBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.upDownColor
import com.priretia.mvvmhabit.utils.upDownColorType

/**
 * K线主题
 */
class KChartColorSettingActivity : BaseA<ActivityKChartColorSettingBinding, UserVm>() {
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_k_chart_color_setting
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {

        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.k_chart_set))

        binding.greenUpRedDown.setOnClickListener {
            // Comparing with the stored ordinal makes a repeat tap do nothing, so no result is set
            // and no request is sent.
            if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal){
                return@setOnClickListener
            }
            upDownColor = UpDownColor.GreenUpRedDown
            switchUpDownComposeColorType(UpDownColor.GreenUpRedDown)
            // Set on every change, even if the user later switches back, so a caller that sees
            // 2000 knows only that some change happened.
            setResult(K_CHART_TYPE_RESULT_OK)
            binding.greenUpRedDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,R.drawable.setting_check),
                null
            )
            // Clearing the other row's drawables keeps exactly one option checked.
            binding.redUpGreenDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            switchTheme(UpDownColor.GreenUpRedDown)
        }
        binding.redUpGreenDown.setOnClickListener {
            if (upDownColorType == UpDownColor.RedUpGreenDown.ordinal){
                return@setOnClickListener
            }
            upDownColor = UpDownColor.RedUpGreenDown
            switchUpDownComposeColorType(UpDownColor.RedUpGreenDown)
            setResult(K_CHART_TYPE_RESULT_OK)
            binding.redUpGreenDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,R.drawable.setting_check),
                null
            )
            binding.greenUpRedDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            switchTheme(UpDownColor.RedUpGreenDown)
        }

        // Any stored value other than the GreenUpRedDown ordinal checks the red-up row, so an
        // unset or unknown value shows red-up as selected.
        if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal){
            binding.greenUpRedDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,R.drawable.setting_check),
                null
            )
        }else{
            binding.redUpGreenDownTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,R.drawable.setting_check),
                null
            )
        }
        return 0
    }

    companion object{
        const val K_CHART_TYPE_RESULT_OK = 2000
    }

    /**
     * Replies are ignored, including the switchTheme one, so a failed save leaves the local choice
     * in place.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    /**
     * 切换主题
     */
    private fun switchTheme(theme:UpDownColor){
        // The enum ordinal is what is sent, so reordering UpDownColor would change the value the
        // server stores.
        viewModel.addReuest(1, false, true,
            viewModel.model?.switchTheme(viewModel.setParams("theme",theme.ordinal)))
    }
}
