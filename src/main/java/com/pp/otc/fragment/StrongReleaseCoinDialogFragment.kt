/*
 * Shows a bottom-sheet dialog that asks for a transfer amount. It shows a tip sentence with the
 * given name highlighted and a unit label beside the input. Callers build it through instance(),
 * which puts the name and unit in the arguments that initView reads, and they set listener before
 * showing it. Confirm hands the typed text to the listener and then closes the dialog, while
 * cancel and the close button only close it.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentStrongReleaseCoinBinding

import java.util.regex.Pattern

class StrongReleaseCoinDialogFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentStrongReleaseCoinBinding
    var listener: StrongReleaseListener? = null

    companion object {
        const val REAL_NAME = "real_name";
        const val UNIT_STR = "unit_str"

        fun instance(realName: String, unitStr: String): StrongReleaseCoinDialogFragment {
            val fragment = StrongReleaseCoinDialogFragment()
            val bundle = Bundle()
            bundle.putString(REAL_NAME, realName)
            bundle.putString(UNIT_STR, unitStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, so that the bottom sheet uses
        // the wrapper style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomSheetStyleWrapper)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_strong_release_coin

    override fun initView(view: View?) {
        if (view == null) return
        // bind returns null when the view is not a data-binding layout root, and then the rest of
        // the setup is skipped.
        binding = DataBindingUtil.bind(view) ?: return
        // Exposes this fragment to the layout as its handler, which is the only link shown to
        // onCancelClick and onConfirmClick.
        binding.handler = this

        val realName = arguments?.getString(REAL_NAME)
        val unitStr = arguments?.getString(UNIT_STR)
        val text = resources.getString(R.string.input_value_by_transfer_amount)
        val format = String.format(text, realName)
        // Highlight every occurrence of the name, matched literally
        val pattern = Pattern.compile(Pattern.quote(realName), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(format)
        val builder = SpannableStringBuilder()
        val spanFormat = SpannableString(format)
        // Each match gets its own color span on the formatted text. For the name Ann in "Paid Ann,
        // ann confirms", spans 5..8 and 10..13 are both colored.
        while (matcher.find()) {
            spanFormat.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mainColor)),
                matcher.start(),
                matcher.end(),
                0
            )
        }
        builder.append(spanFormat)
        binding.inputTips.setText(builder, TextView.BufferType.SPANNABLE)
        binding.unitStr.text = unitStr
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    fun onCancelClick() {
        dismiss()
    }

    fun onConfirmClick() {
        val input = binding.input.text.toString()
        // The text is passed on as typed and may be empty. With no listener set it is dropped, and
        // the dialog closes either way.
        listener?.onStrongAcceptMoneyClick(input)
        dismiss()
    }
}
