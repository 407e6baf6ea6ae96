/*
 * Opens the contract history screen with a starting tab index when invoked as a callback.
 */
package com.priretia.main.asset

import android.content.Intent

import com.priretia.main.contract.history.ContractHistoryActivity

/**
 * 跳转合约历史记录
 */
class ContractHistoryAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.activity, ContractHistoryActivity::class.java)
        // Any reader of this extra must look it up by this same key.
        intent.putExtra("df_tab_index", 4)
        fragment.startActivity(intent)
    }
}
