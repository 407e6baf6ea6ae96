/*
 * Starts the withdrawal selection screen; WithdrawVerifiedAction passes it to the verification
 * check rather than the button calling it directly.
 */
package com.priretia.main.asset

import android.content.Intent

import com.priretia.main.activity.WithdrawSelectActivity

/**
 * 提币选择页
 */
class WithdrawSelectAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                WithdrawSelectActivity::class.java
            )
        )
    }
}
