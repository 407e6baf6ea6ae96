/*
 * Opens TransferActivity for the coin transfer button, using the view model's transfer account
 * type as read at tap time.
 */
package com.priretia.main.asset

import com.priretia.main.activity.TransferActivity

/**
 * 划转币种
 */
class TransferCoinAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            TransferActivity.instance(
                fragment.requireContext(), fragment.viewModel.transferAccountType, "", 0
            )
        )
    }
}
