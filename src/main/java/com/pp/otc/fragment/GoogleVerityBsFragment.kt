/*
 * Shows a bottom sheet where the user types a verification code; the confirm button is enabled and
 * tinted only while the field is non-empty. Confirm sends the text to the listener but leaves the
 * sheet open, so the caller decides whether to dismiss it or call clearCodeInput after a rejected
 * code. Every dismissal, including one from the close button, reaches the listener through
 * onDismiss.
 */
package com.pp.otc.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.main.fragment.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentGoogleVerityBsBinding

class GoogleVerityBsFragment : BaseBottomSheetFragment() {
    companion object {
        fun instance() = GoogleVerityBsFragment()
    }

    lateinit var binding: FragmentGoogleVerityBsBinding
    override fun getLayoutResId() = R.layout.fragment_google_verity_bs
    var listener: GoogleVerityCodeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in initView.
        setStyle(STYLE_NORMAL, R.style.bottomSheetStyleWrapper)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun initView(view: View) {
        view ?: return
        val bind = DataBindingUtil.bind<FragmentGoogleVerityBsBinding>(view) ?: return
        binding = bind
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        binding.googleVerity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputes the state after each edit; clearing the field through clearCodeInput
                // also lands here and disables confirm again.
                binding.confirm.isEnabled = clickEnable()
                activity?.let {
                    binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                        it,
                        if (clickEnable()) R.color.mainColor else R.color.lineColor
                    )
                }
            }

        })

        binding.confirm.setOnClickListener {
            listener?.onCallback(binding.googleVerity.text.toString())
        }
    }

    /**
     * Needs initView to have run first, because binding is lateinit.
     */
    fun clearCodeInput() {
        binding.googleVerity.setText("")
    }

    /**
     * The elvis operator binds before the comparison, so null or empty text gives 0 > 0, which is
     * false, and "123" gives 3 > 0, which is true.
     */
    fun clickEnable() = binding.googleVerity.text?.length ?: 0 > 0
    fun getLayoutParent(): LinearLayoutCompat {
        return binding.layoutParent
    }
}
