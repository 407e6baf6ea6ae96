/*
 * Sends a verification code to the current user's phone or email and then submits the code the
 * user types. The `type` argument picks the channel. It is read in `initArgument` and used by
 * `initFlow` to mask the account into the tips text, and by `phoneOrEmail` to address both
 * requests. The send request uses id 1 and the check uses id 2. `initServerResponse` tells them
 * apart by `_type`: a successful send toasts and restarts the 120-second countdown, and a
 * successful check posts a `CheckVerifyEvent` on RxBus. The countdown callbacks drive the get-code
 * button text, and `onDestroy` cancels the timer and releases the keyboard listener.
 */
package com.priretia.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentDialogVeriBinding
import com.priretia.main.units.hintAccount
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.data.CheckVerifyEvent
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.equip.SoftKeyBoardListener
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import me.goldze.mvvmhabit.bus.RxBus

class DialogVeriFragment : BaseF<FragmentDialogVeriBinding, AssetVm>(), CountDownListener {


    /**
     * Nullable because it comes from a nullable bundle. A value other than the two constants makes
     * `phoneOrEmail` return "" and leaves the tips text unset.
     */
    private var type: Int? = 0
    /**
     * Captured once when the fragment is constructed, so profile changes made later are not seen
     * here.
     */
    private val userInfo: UserInfoEntity? = GM.getUserInfo()
    private var softKeyBoardListener: SoftKeyBoardListener? = null
    private val timer = CountDownUtils()

    companion object{
        @JvmStatic
        fun newInstance(type: Int, title: String): DialogVeriFragment{
            val fragment = DialogVeriFragment()
            fragment.setTitle(title)
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

        const val SEND_PHONE_VERIFY = 1
        const val SEND_EMAIL_VERIFY = 2
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_dialog_veri
    }

    override fun initArgument(): Int {
        type = aBundle?.getInt("type")
        return 0
    }

    /**
     * 0 means not yet known, 1 means the keyboard is shown and 2 means it is hidden. Checking it
     * keeps the underline from being repainted on repeated callbacks for the same state.
     */
    private var keyboardState: Int = 0
    override fun initFlow(): Int {
        setNaviTitle(-1, getString(R.string.fund_pwd_phone))
        binding.isSendClickable = true
        softKeyBoardListener = SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (keyboardState != 1) {
                    keyboardState = 1
                    binding.fdvLine.setBackgroundColor(Color.parseColor("#466297"))
                }
            }

            override fun keyBoardHide(height: Int) {
                if (keyboardState != 2) {
                    keyboardState = 2
                    binding.fdvLine.setBackgroundColor(Color.parseColor("#26666666"))
                }
            }
        })
        binding.fdvGetcode.setOnClickListener { v -> this.onClickView(v) }

        userInfo?.let {
            when(type){
                // The masked account is shown only when the matching field is non-empty; otherwise
                // the tips view keeps its layout text.
                SEND_PHONE_VERIFY -> it.phone?.let { phone -> if(phone.isNotEmpty()) hintAccount(binding.tips, phone) }
                SEND_EMAIL_VERIFY -> it.email?.let { email -> if(email.isNotEmpty()) hintAccount(binding.tips, email) }
            }
        }
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {

        // Code 1 counts as success. Any other code, positive or not, only re-enables the send
        // button.
        when (common.code) {
            1 -> {
                when (common._type) {
                    1 -> {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(resources.getString(R.string.send_success))
                        // Send success starts the countdown again from 120000 ms, on top of the
                        // one already started by the click.
                        timer.start(120 * 1000L, this)
                    }
                }

                // Only a successful check request (id 2) tells listeners elsewhere that
                // verification passed, with an empty message.
                if(common._type == 2 && common.code == 1){
                    //验证成功后发送校验结果事件
                    RxBus.getDefault().post(CheckVerifyEvent(true, ""))
                }
            }
            else -> if (common.code > 0) {
                binding.isSendClickable = true
            } else {
                binding.isSendClickable = true
            }
        }

        return 0
    }


    override fun onClickView(v: View) {
        super.onClickView(v)
        when (v.id) {
            R.id.fdv_getcode -> {
                sendVerification()
                // The button stays disabled until the countdown finishes or the server answers
                // with a non-success code.
                binding.isSendClickable = false
                timer.start(120 * 1000L, this)
            }
            R.id.dvci_confirm -> {
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        binding.isSendClickable = true
        if (softKeyBoardListener != null) {
            softKeyBoardListener!!.release()
            softKeyBoardListener = null
        }
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

    override fun onCountDownFinish(type: Int?) {
        // The countdown can finish after the fragment has left its activity, so it skips the view
        // updates then.
        if (activity == null) return
        binding.isSendClickable = true
        binding.fdvGetcode.setTextColor(ContextCompat.getColor(requireActivity(), R.color.mainColor))
        binding.fdvGetcode.text = resources.getString(R.string.resend)
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        // Ticks that arrive while the fragment is detached are ignored, so `resources` and
        // `requireActivity` are never called without a host.
        if(isAdded){
            binding.fdvGetcode.setTextColor(ContextCompat.getColor(requireActivity(), R.color.sub_txt))
            binding.fdvGetcode.text = resources.getString(R.string.resend) + millisUntilFinished.toString() + "s"
        }

    }

    //-------------------发请求----------

    private fun sendVerification(){
        // Request id 1 is matched against `_type` in `initServerResponse`. `smsType` 5 is sent the
        // same way in both requests so the server pairs the check with this send.
        viewModel.addReuest(1,
            true,
            true,
            viewModel.model?.sendCommonVerify(
                viewModel.setParams("phoneOrEmailStr", phoneOrEmail(), "smsType", 5)
            )
        )
    }

    private fun commit(){
        val code = binding.fdvCode.text.toString()
        // An empty code shows a prompt and sends nothing.
        if(code.isEmpty()) {
            if(isAdded) showMsg(resources.getString(R.string.input_true_verify_code))
            return
        }
        viewModel.addReuest(2,
            true,
            true,
            viewModel.model?.checkVerificationCode(
                viewModel.setParams("phoneOrEmailStr", phoneOrEmail(), "smsType", 5, "code", code)
            )
        )
    }

    /**
     * Returns null when the user info or the chosen field is missing, and "" when `type` matches
     * neither constant.
     */
    private fun phoneOrEmail(): String? {
        when(type){
            SEND_EMAIL_VERIFY -> {
                return userInfo?.email
            }
            SEND_PHONE_VERIFY -> {
                return userInfo?.phone
            }
        }
        return ""
    }
}
