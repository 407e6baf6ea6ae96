/*
 * Shows a dialog with one text read from the fragment arguments. Tapping the text copies it to the
 * clipboard and shows a toast, and the confirm button closes the dialog. Build instances with the
 * companion factory so that the arguments bundle holds both the text and an integer type.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.FragmentContractDialogBinding
import me.goldze.mvvmhabit.utils.CommonUtils

class ContactDialogFragment : BaseDialogFragment() {

    lateinit var binding: FragmentContractDialogBinding

    override fun getLayoutResId(): Int = R.layout.fragment_contract_dialog

    override fun initView(v: View?) {
        // Nothing is set up when no view is given or the layout cannot be bound.
        val view = v ?: return
        val data = arguments?.getString(CONTACT_DATA)
        val type = arguments?.getInt(CONTACT_TYPE)
        binding = DataBindingUtil.bind(view) ?: return
        binding.content.text = data
        binding.confirm.setOnClickListener { dismiss() }
        binding.content.setOnClickListener {
            CommonUtils.copyText(requireContext(), data)
            showToast(requireActivity(), binding.layoutParent, resources.getString(me.goldze.mvvmhabit.R.string.copy_success))
        }
    }


    companion object {
        const val CONTACT_DATA = "contact_data"
        const val CONTACT_TYPE = "contact_type"

        /**
         * The text and the type are stored in the arguments bundle, which survives fragment
         * re-creation, so initView can read them back.
         */
        fun instance(data: String, type: Int) =
                ContactDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(CONTACT_DATA, data)
                        putInt(CONTACT_TYPE, type)
                    }
                }
    }
}
