/*
 * Turns a per-item key function into an index-based key lookup over one list.
 */
package com.priretia.main.dialog

import com.priretia.mvvmhabit.entity.TickersEntity

class ContractKeyByIndex(val key: (TickersEntity) -> Any, private val items: List<TickersEntity>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
