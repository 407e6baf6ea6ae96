/*
 * Shows a dialog that asks the user to confirm deleting an address for the coin named in its
 * arguments. Callers build it through instance, which stores the coin name in the argument bundle,
 * and set listener before it is shown. Close and cancel only dismiss; confirm calls the listener
 * first and then dismisses.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.priretia.main.R
import com.priretia.main.databinding.FragmentDeleteAddressConfirmBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class DeleteAddressConfirmDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentDeleteAddressConfirmBinding

    /**
     * Set by the caller; if it is still null, confirm just closes the dialog.
     */
    var listener: DeleteAddressConfirmListener? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_delete_address_confirm
    }

    companion object {
        const val COIN_NAME = "coin_name"

        fun instance(coinName: String): DeleteAddressConfirmDialogFragment {
            val fragment = DeleteAddressConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putString(COIN_NAME, coinName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // If binding fails, the method returns before any click handler is wired and binding stays
        // uninitialized.
        binding = DataBindingUtil.bind(view) ?: return

        // A missing argument yields null, which leaves the coin label empty.
        val coinName = arguments?.getString(COIN_NAME)
        binding.coin.text = coinName

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.confirm.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
    }
}
