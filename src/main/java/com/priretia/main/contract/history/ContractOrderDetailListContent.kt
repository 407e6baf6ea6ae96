/*
 * Builds the order detail lazy list: five fixed items drawn by the contractOrderDetailItem
 * functions with the activity, then one row per entrust record in the paging items.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.ContractEntrustRecordEntity

internal class ContractOrderDetailListContent(
    private val entrustDetails: LazyPagingItems<ContractEntrustRecordEntity>,
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity
) {

    fun LazyListScope.Content() {
        item {
            scope.contractOrderDetailItem1(activity, this)
        }
        item {
            scope.contractOrderDetailItem2(activity, this)
        }
        item {
            scope.contractOrderDetailItem3(activity, this)
        }
        item {
            scope.contractOrderDetailItem4(activity, this)
        }
        item {
            scope.contractOrderDetailItem5(activity, this)
        }
        // Row count follows the paging snapshot, so with 3 records the list holds 8 items and
        // record index 0 sits at list position 5. A fresh row helper is built each time the item
        // composes.
        items(entrustDetails.itemCount) { index ->
            val itemContent = ContractOrderDetailEntrustItemContent(entrustDetails, scope, activity)
            with(itemContent){
                Content(index)
            }
        }
    }
}
