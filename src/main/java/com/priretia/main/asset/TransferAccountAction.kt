/*
 * Opens TransferActivity with the view model's current transfer account type, the same launch that
 * TransferCoinAction performs.
 */
package com.priretia.main.asset

import com.priretia.main.activity.TransferActivity

/**
 * 划转账号
 */
class TransferAccountAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            TransferActivity.instance(
                fragment.requireContext(), fragment.viewModel.transferAccountType, "", 0
            )
        )
    }
}
