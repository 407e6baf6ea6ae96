package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Key order is id, then entrustNo, then index. For example, null id with entrustNo 42 gives "42".
 */
class ProfitLossOrderKey(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        orders[index]?.id?.toString() ?: orders[index]?.entrustNo?.toString() ?: index.toString()
}
