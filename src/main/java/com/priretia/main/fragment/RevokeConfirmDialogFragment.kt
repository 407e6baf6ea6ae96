/*
 * Shows a yes/no dialog for revoking. Confirm calls RevokeAllListener and then dismisses, while
 * noRevoke only dismisses. If listener is not set before showing, confirm simply closes the
 * dialog.
 */
package com.priretia.main.fragment

import android.view.View

import androidx.databinding.DataBindingUtil

import com.priretia.main.R
import com.priretia.main.databinding.FragmentRevokeConfirmBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class RevokeConfirmDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentRevokeConfirmBinding

    var listener: RevokeAllListener? = null
    override fun getLayoutResId(): Int = R.layout.fragment_revoke_confirm

    override fun initView(fragmentView: View?) {
        fragmentView ?: return
        val bind = DataBindingUtil.bind<FragmentRevokeConfirmBinding>(fragmentView)
        bind ?: return
        binding = bind

        binding.confirm.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            listener?.onRevokeClick()
            dismiss()
        }

        binding.noRevoke.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        /**
         * Takes no arguments, so set listener on the returned dialog before showing it.
         */
        fun instance():RevokeConfirmDialogFragment{
            return RevokeConfirmDialogFragment()
        }
    }
}
