/*
 * Wraps one entrust record as composable content for an AnimatedVisibility block, ignoring the
 * scope and drawing the activity's DealItem for that record.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.priretia.main.contract.ContractEntrustRecordEntity

class DealItemVisibilityContent(private val activity: ContractOrderDetailActivity,private val item: ContractEntrustRecordEntity)
    : @Composable (AnimatedVisibilityScope) -> Unit{
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        activity.DealItem(item)
    }

}
