/*
 * Starts the deposit selection screen when invoked, for use as a click callback.
 */
package com.priretia.main.asset

import android.content.Intent

import com.priretia.main.activity.DepositSelectActivity

/**
 * 充值
 */
class DepositSelectAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke() {

        // 跳转充值
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                DepositSelectActivity::class.java
            )
        )
    }
}
