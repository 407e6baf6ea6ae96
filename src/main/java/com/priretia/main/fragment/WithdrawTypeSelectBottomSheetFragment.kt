/*
 * Bottom sheet offering the two withdrawal channels. initView binds the layout; each option then
 * passes its WithdrawType to listener and dismisses, while close dismisses without a callback.
 * listener is a public var the caller sets after instance, and if it is null a tap only closes the
 * sheet.
 */
package com.priretia.main.fragment

import android.view.View

import androidx.databinding.DataBindingUtil

import com.priretia.main.R
import com.priretia.main.databinding.FragmentWithdrawTypeSelectBinding

class WithdrawTypeSelectBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentWithdrawTypeSelectBinding

    var listener: WithdrawTypeSelectListener? = null

    companion object {

        fun instance(): WithdrawTypeSelectBottomSheetFragment {
            return WithdrawTypeSelectBottomSheetFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_withdraw_type_select
    }

    override fun initView(view: View) {
        if(view == null) return
        // If binding fails, the view gets no click handlers and binding stays uninitialised.
        val d = DataBindingUtil.bind<FragmentWithdrawTypeSelectBinding>(view)
        d ?: return;
        binding = d

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.outNet.setOnClickListener {
            listener?.onSelect(WithdrawType.outNet)
            dismiss()
        }

        binding.innerNet.setOnClickListener {
            listener?.onSelect(WithdrawType.innerNet)
            dismiss()
        }
    }

}
