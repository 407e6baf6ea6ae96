/*
 * Shows a dialog built from a ConfirmSeriouslyData in its arguments, where any null text hides its
 * view, and which needs a checkbox tick before confirming. onCheckedClick toggles the shared
 * isChecked flag and restyles the single button and the check icon. onConfirmClick and
 * onSingleConfirmClick both refuse with a toast until that flag is true, then notify the listener
 * and dismiss.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.FragmentConfirmSeriouslyBinding

class ConfirmSeriouslyFragment : BaseDialogFragment() {

    /**
     * Notified on a confirm click made while the box is ticked; if null, confirming only
     * dismisses.
     */
    var listener: OnConfirmPaymentListener? = null
    lateinit var binding: FragmentConfirmSeriouslyBinding

    /**
     * Starts false for each new instance and is flipped only by onCheckedClick.
     */
    var isChecked: Boolean = false

    companion object {
        const val CONFIRM_DATA = "confirm_data"

        fun instance(data: ConfirmSeriouslyData): ConfirmSeriouslyFragment {
            val fragment = ConfirmSeriouslyFragment()
            val bundle = Bundle()
            bundle.putParcelable(CONFIRM_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_confirm_seriously
    }

    override fun initView(v: View?) {
        if (v == null) return
        val binding = DataBindingUtil.bind<FragmentConfirmSeriouslyBinding>(v)
                ?: return
        this.binding = binding
        binding.handler = this

        // A missing bundle or key leaves confirmData null, which hides every button along with the
        // title and content.
        val confirmData = arguments?.getParcelable<ConfirmSeriouslyData>(CONFIRM_DATA)

        binding.left.visibility = if (confirmData?.leftBtTxt != null) View.VISIBLE else View.GONE
        binding.right.visibility = if (confirmData?.rightBtTxt != null) View.VISIBLE else View.GONE
        binding.single.visibility = if (confirmData?.singleBtTxt != null) View.VISIBLE else View.GONE


        binding.title.visibility = if (confirmData?.title != null) View.VISIBLE else View.GONE
        binding.content.visibility = if (confirmData?.content == null) View.GONE else View.VISIBLE

        binding.left.text = confirmData?.leftBtTxt
        binding.right.text = confirmData?.rightBtTxt
        binding.single.text = confirmData?.singleBtTxt

        binding.title.text = confirmData?.title

        binding.content.text = confirmData?.content

        // For example, confirmTip "Pay %s" with remark "ABC" shows "Pay ABC"; a null remark shows
        // the tip unchanged, and a null tip leaves checkTips as the layout set it.
        confirmData?.confirmTip?.let {
            binding.checkTips.text = if (confirmData.remark == null)
                it
            else
                String.format(it, confirmData.remark)
        }
    }

    fun onCancelClick() {
        dismiss()
    }

    /**
     * Applies the same gate as onSingleConfirmClick, so both buttons need the box ticked.
     */
    fun onConfirmClick() {
        if (!isChecked) {
            showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.checked_box))
            return
        }
        listener?.onConfirmClick()
        dismiss()
    }

    /**
     * Each call flips the flag; the single button is enabled and tinted the main color only while
     * ticked. The icon is updated only when the fragment is still attached to an activity.
     */
    fun onCheckedClick() {
        isChecked = !isChecked
        binding.single.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(),
                if (isChecked) R.color.mainColor else R.color.lineColor
        )
        binding.single.isEnabled = isChecked
        activity?.let {
            binding.checked.setImageDrawable(
                    ContextCompat.getDrawable(
                            it,
                            if (isChecked) R.mipmap.ic_register_selected else R.mipmap.ic_register_unselect
                    )
            )
        }

    }

    /**
     * Same check as onConfirmClick: the toast shows and the dialog stays open until the box is
     * ticked.
     */
    fun onSingleConfirmClick() {
        if (!isChecked) {
            showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.checked_box))
            return
        }
        listener?.onConfirmClick()
        dismiss()
    }
}
