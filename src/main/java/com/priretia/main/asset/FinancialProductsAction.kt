/*
 * Starts the financial products screen when invoked, and serves as the empty finance list's tap
 * callback.
 */
package com.priretia.main.asset

import android.content.Intent

import com.priretia.main.activity.FinancialProductsActivity

/**
 * 跳转理财产品
 */
class FinancialProductsAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.activity,
                FinancialProductsActivity::class.java
            )
        )

    }
}
