/*
 * Bottom sheet that shows a captcha image and submits the typed answer to request a verification
 * code for an account. instance stores the account, area code and account type in arguments;
 * initView binds the layout, reads them, loads the first image and wires refresh, close, confirm
 * and the input watcher. Confirm sends the code through VerityService. Success notifies the
 * listener and dismisses; failure clears the input, shows the server message with the error border
 * and may reload the image. The two lazy drawables switch the input border between normal and
 * error styling, and any edit resets it to normal.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.EncodeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priretia.main.R
import com.priretia.main.databinding.FragmentVerityImageDialogBinding
import com.priretia.main.verity.VerityService
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.noober.background.drawable.DrawableCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 图形验证码
 *
 */
class VerityImageDialogFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentVerityImageDialogBinding

    var listener: VerityResultCallback? = null

    companion object {

        const val ACCOUNT = "account"
        const val AREA_CODE = "area_code"
        const val ACCOUNT_TYPE = "account_type"

        fun instance(account: String, areaCode: String? = null, accountType: Int? = null): VerityImageDialogFragment {
            val fragment = VerityImageDialogFragment()
            val bundle = Bundle()
            bundle.putString(ACCOUNT, account)
            bundle.putString(AREA_CODE, areaCode)
            // A null accountType is stored as -1, so after initView reads it back accountType is
            // -1, not null.
            bundle.putInt(ACCOUNT_TYPE, accountType ?: -1)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily because requireActivity only works once the fragment is attached; first use is
     * inside a click or text listener.
     */
    private val clickDrawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
            .build()
    }

    private val errorDrawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.main_red))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
            .build()
    }

    var account: String? = null
    var areaCode: String? = null
    var accountType: Int? = null

    private val verityService = VerityService()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_verity_image_dialog
    }

    override fun initView(view: View) {
        if(view == null) return
        val d = DataBindingUtil.bind<FragmentVerityImageDialogBinding>(view)
        d ?: return
        binding = d

        account = arguments?.getString(ACCOUNT)
        areaCode = arguments?.getString(AREA_CODE)
        accountType = arguments?.getInt(ACCOUNT_TYPE)

        binding.refresh.setOnClickListener {
            binding.inputCode.background = clickDrawable
            binding.errorTips.text = ""
            refreshImage()
        }
        refreshImage()

        binding.close.setOnClickListener {
            listener?.onFailed()
            dismiss()
        }
        binding.config.setOnClickListener {
            val code = binding.inputCode.text.toString()
            // An empty field sends no request and only shows a toast.
            if (code.isNotEmpty()) {
                sendVerity(account, code)
            }
            else {
                activity?.let {
                    showToast(it, binding.layoutParent as ViewGroup, it.resources.getString(R.string.fund_pwd_code_hint))
                }
            }
        }
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any edit, including the programmatic clear after a failed check, restores the normal
            // border and empties the error text.
            override fun afterTextChanged(p0: Editable?) {
                binding.inputCode.background = clickDrawable
                binding.errorTips.text = ""
            }

        })
    }

    private var imageUrl: String? = null

    fun refreshImage() {
        // The account is URL-encoded so characters such as + or & in it cannot break the query
        // string.
        val q = "account=" + EncodeUtils.urlEncode("$account") + "&type=math"
        imageUrl = "https://" + AppHostUtils.instance.getCurHost() + "/api/user/downFile/captchaImage?" + q
        imageUrl?.let {
            // Memory and disk caching are off because the URL is the same on every refresh; a
            // cached copy would show the old captcha instead of a new one.
            Glide
                .with(binding.imageCode.context)
                .load(it)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_image_code_default)
                .into(binding.imageCode)
        }
    }

    private fun sendVerity(account: String?, captcha: String) {
        // Dispatchers.Main lets the callback touch views; GlobalScope is not cancelled when the
        // fragment goes away, which is why the failure branch checks activity before using
        // binding.
        GlobalScope.launch(Dispatchers.Main) {
            verityService.sendVerityCodeWithCaptcha(account ?: "", areaCode, accountType, captcha) {
                if (it.isSuccess) {
                    listener?.onSuccess()
                    dismiss()
                }
                else {
                    if (activity != null) {
                        // Clearing the text first matters: the watcher fires on setText and resets
                        // the border and tips, so the error styling set after it survives.
                        binding.inputCode.setText("")
                        binding.inputCode.background = errorDrawable
                        binding.errorTips.text = it.message
                    }
                    listener?.onFailed()
                    // the captcha image is reloaded when the server rejects the entered code
                    if (it.code == 15524) {
                        refreshImage()
                    }
                }
            }
        }
    }

    /**
     * Runs on every dismissal of the dialog, so onFailed reaches the listener however the sheet
     * closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onFailed()
    }

    interface VerityResultCallback {

        /**
         * 验证成功
         */
        fun onSuccess()

        /**
         * 验证失败
         */
        fun onFailed()
    }
}
