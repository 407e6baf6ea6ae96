/*
 * Renders one entrust record row of the order detail list. It reads the paged record at the given
 * index and, unless the order is revoked, passes it to the activity's entrustRecordContent inside
 * the column scope supplied by the list.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.main.contract.OrderStatus

internal class ContractOrderDetailEntrustItemContent(
    private val entrustDetails: LazyPagingItems<ContractEntrustRecordEntity>,
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Indexing LazyPagingItems reports the access to paging and returns null for a slot that
        // has not loaded yet, in which case the row draws nothing.
        entrustDetails[index]?.run {
            // Entrust records are hidden once the order has been revoked
            val revoked = activity.orderItem?.status == OrderStatus.Revoked.type
            scope.AnimatedVisibility(
                visible = !revoked,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                with(activity){
                    entrustRecordContent(this@run)
                }
            }
        }
    }


}
