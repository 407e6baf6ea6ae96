package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Key order is id, then entrustNo, then index, each with its own prefix so that they never meet.
 * For example, null id with entrustNo 42 gives "no_42".
 */
class ProfitLossOrderKey(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        orders[index]?.id?.let { "id_$it" } ?: orders[index]?.entrustNo?.let { "no_$it" } ?: "index_$index"
}
