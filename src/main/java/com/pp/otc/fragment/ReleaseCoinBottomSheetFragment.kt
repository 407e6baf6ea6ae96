/*
 * Shows a bottom sheet that collects a password and, when the signed-in user's googleVerifyStatus
 * is 1, a verification code as well. Two text watchers re-run checkClick on every edit, so the
 * confirm button is enabled and tinted only while every required field has text. On confirm, the
 * sheet hashes the password with md5Encode and passes it, with the code or null, to listener, then
 * closes.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentReleaseCoinBottomSheetBinding
import me.goldze.mvvmhabit.utils.md5Encode

class ReleaseCoinBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in initView, so it is only usable after the view has been bound.
     */
    lateinit var binding: FragmentReleaseCoinBottomSheetBinding

    /**
     * Set by the caller before the sheet is shown; if it is null, confirming just closes the sheet
     * without reporting anything.
     */
    var listener: OnConfirmContentListener? = null

    companion object {
        fun instance(): ReleaseCoinBottomSheetFragment = ReleaseCoinBottomSheetFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_release_coin_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.bottomSheetStyleWrapper)
    }

    override fun initView(view: View?) {
        if (view == null) return
        binding = DataBindingUtil.bind(view) ?: return
        // The verification row shows only for status 1; missing user info counts as not enabled.
        binding.googleGroup.visibility =
            if (GM.getUserInfo()?.googleVerifyStatus == 1) View.VISIBLE else View.GONE
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.googleVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Called twice, checkClick gives the same answer both times within one callback, so
            // the enabled state and the tint always agree.
            override fun afterTextChanged(s: Editable?) {
                binding.confirm.isEnabled = checkClick()
                binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    if (checkClick()) R.color.mainColor else R.color.lineColor
                )
            }
        })

        // Same logic as the code watcher, because either field can complete or clear the form.
        binding.pwdValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirm.isEnabled = checkClick()
                binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    if (checkClick()) R.color.mainColor else R.color.lineColor
                )
            }
        })
        binding.confirm.setOnClickListener {
            val passWord = binding.pwdValue.text.toString()
            // Null rather than empty text tells the listener that no code was required.
            val googleCode =
                if (GM.getUserInfo()?.googleVerifyStatus == 1) binding.googleVerifyCode.text.toString() else null
            // Only the md5 hash of the password leaves the sheet, never the typed text.
            listener?.onConfirmClick(md5Encode(passWord), googleCode)
            dismiss()
        }
    }

    /**
     * Example: with status 1, password "abc" and an empty code, this returns false; with any other
     * status, the password alone decides.
     */
    private fun checkClick(): Boolean {
        return if (GM.getUserInfo()?.googleVerifyStatus == 1) {
            binding.googleVerifyCode.text.toString().isNotEmpty() && binding.pwdValue.text.toString().isNotEmpty()
        } else {
            binding.pwdValue.text.toString().isNotEmpty()
        }
    }

    fun onCloseClick() {
        dismiss()
    }
}
