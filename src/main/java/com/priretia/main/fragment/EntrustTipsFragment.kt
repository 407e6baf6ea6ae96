/*
 * A single-action tips dialog. `initView` binds the layout, exposes this fragment to it as
 * handler, and dismisses the dialog when the I-know view is tapped.
 */
package com.priretia.main.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentEntrustTipsBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class EntrustTipsFragment : BaseDialogFragment() {

    lateinit var binding: FragmentEntrustTipsBinding

    override fun getLayoutResId() = R.layout.fragment_entrust_tips

    override fun initView(view: View?) {
        if(view == null) return
        // If binding returns null, no click listener is attached, and the dialog can then only be
        // closed by other means.
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
        binding.iKnow.setOnClickListener {
            dismiss()
        }
    }

}
