/*
 * Shows a confirmation dialog whose text and styling come from a CommonDialogViewData that
 * instance() stores in the fragment arguments. initView binds the view, exposes this fragment to
 * the layout as handler and wires the close view to dismiss. Only the confirm path notifies
 * listener; cancel and close just dismiss.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentCommonConfirmDialogBinding

class CommonConfirmDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentCommonConfirmDialogBinding

    var listener: CommonConfirmListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_confirm_dialog
    }

    override fun initView(view: View?) {
        view ?: return
        val binding = DataBindingUtil.bind<FragmentCommonConfirmDialogBinding>(view)
        binding ?: return
        this.binding = binding
        this.binding.handler = this

        // Null when the fragment was built without instance(), so the layout then gets a null
        // dataModel.
        val data = arguments?.getParcelable<CommonDialogViewData>("common_view_data")
        this.binding.dataModel = data

        this.binding.close.setOnClickListener {
            dismiss()
        }
    }

    fun onConfirmClick() {
        // The listener runs before dismiss; with no listener set, confirming only closes the
        // dialog.
        listener?.onConfirmClick()
        dismiss()
    }

    fun onCancelClick() {
        dismiss()
    }

    companion object {
        /**
         * Stores data under the same key that initView reads back.
         */
        fun instance(data: CommonDialogViewData): CommonConfirmDialogFragment {
            return CommonConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("common_view_data", data)
                }
            }
        }
    }
}
