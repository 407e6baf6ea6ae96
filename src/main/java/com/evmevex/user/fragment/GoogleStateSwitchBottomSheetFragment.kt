/*
 * Bottom sheet that lets the user unbind Google verification, switch it on or off, or cancel. The
 * toggle's label and its action both depend on the current user's googleVerifyStatus. If the
 * status is OPEN, the toggle routes with STOP, and if it is STOP, it routes with OPEN. For any
 * other status the label keeps its layout text and taps do nothing. Every action closes the sheet.
 * Unbind and toggle also open another page through ARouter.
 */
package com.evmevex.user.fragment

import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.FragmentGoogleStateSwitchBinding
import com.priretia.main.fragment.BaseBottomSheetFragment
import com.priretia.main.fragment.SendVerityType
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM

class GoogleStateSwitchBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        fun instance(): GoogleStateSwitchBottomSheetFragment {
            return GoogleStateSwitchBottomSheetFragment()
        }
    }

    lateinit var binding: FragmentGoogleStateSwitchBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_google_state_switch
    }

    override fun initView(view: View) {
        view ?: return
        // If binding fails, no listeners are attached and the lateinit binding stays unset.
        binding = DataBindingUtil.bind<FragmentGoogleStateSwitchBinding>(view) ?: return
        binding.unbind.setOnClickListener {
            dismiss()
            ARouter.getInstance()
                    .build("/user/Verification")
                    .withInt("smsType", SendVerityType.GoogleUnbind.type)
                    .navigation()
        }
        binding.switchOperator.setOnClickListener {
            // The status is read again on each tap, so the action follows the current user info,
            // not the label set at creation.
            val code = GM.getUserInfo().googleVerifyStatus
            if (code == GoogleStatus.OPEN.ordinal) {
                route(GoogleStatus.STOP.ordinal)
            } else if (code == GoogleStatus.STOP.ordinal) {
                route(GoogleStatus.OPEN.ordinal)
            }
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // The label is set only once, when the view is created.
        val code = GM.getUserInfo().googleVerifyStatus
        if (code == GoogleStatus.OPEN.ordinal) {
            binding.switchOperator.text = resources.getString(R.string.shut_down)
        } else if (code == GoogleStatus.STOP.ordinal) {
            binding.switchOperator.text = resources.getString(R.string.turn_on)
        }
    }

    /**
     * opStatus is the target GoogleStatus ordinal. GoogleVerifyFragment reads these same keys, and
     * verify_type false makes it send the code to updateGoogleVerificationStatus with this
     * op_status.
     */
    fun route(opStatus: Int) {
        ARouter.getInstance()
                .build("/user/googleVerify")
                .withBoolean("verify_type", false)
                .withInt("op_status", opStatus)
                .navigation()
        dismiss()
    }
}
