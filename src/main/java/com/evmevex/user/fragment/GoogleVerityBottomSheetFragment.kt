/*
 * Bottom sheet dialog with a code field, a confirm button and a close button. Confirm stays
 * disabled and grey while the field is empty. Confirm passes the text to listener.onCallback, and
 * every dismissal calls listener.onDismiss. clearCodeInput and layoutParent need initView to have
 * bound the view first.
 */
package com.evmevex.user.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.evmevex.user.R
import com.evmevex.user.databinding.FragmentGoogleVerityBottomBinding
import com.priretia.main.fragment.BaseBottomSheetFragment
import com.priretia.main.units.clickDelay

class GoogleVerityBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {

        fun instance(): GoogleVerityBottomSheetFragment {
            return GoogleVerityBottomSheetFragment()
        }
    }

    lateinit var binding: FragmentGoogleVerityBottomBinding

    /**
     * Optional; with no listener set, confirm and dismiss notify no one.
     */
    var listener: GoogleVerityCodeCallback? = null


    override fun getLayoutResId(): Int {
        return R.layout.fragment_google_verity_bottom
    }

    /**
     * Calling this before initView throws, because binding is lateinit.
     */
    fun clearCodeInput() {
        binding.googleVerity.setText("")
    }


    /**
     * True only for non-empty text; null text counts as empty.
     */
    fun clickEnable(): Boolean {
        return binding.googleVerity.text?.let {
            it.isNotEmpty()
        } ?: false
    }

    val layoutParent: LinearLayoutCompat
        get() =   binding.layoutParent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomSheetStyleWrapper)
    }

    /**
     * Runs for the close button and for every other way the sheet is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun initView(view: View) {
        view ?: return
        binding = DataBindingUtil.bind<FragmentGoogleVerityBottomBinding>(view) ?: return
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        binding.googleVerity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enabled state and tint are recomputed on every edit, so clearing the field greys the
            // button again.
            override fun afterTextChanged(s: Editable?) {
                binding.confirm.isEnabled = clickEnable()
                activity?.let {
                    binding.confirm.backgroundTintList =
                        ContextCompat.getColorStateList(it, if (clickEnable()) R.color.mainColor else R.color.lineColor)
                }
            }
        })
        binding.confirm.setOnClickListener {
            // The callback runs through clickDelay with 2000 ms. The sheet is not closed here, so
            // the host decides when to close it.
            clickDelay(it, 2000L) {
                listener?.onCallback(binding.googleVerity.text.toString())
            }
        }
    }
}
