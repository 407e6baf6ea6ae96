/*
 * Maps a lazy-list index to an item key via the entity there; keys must be unique within the list.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class PositionItemKey(
    private val key: (ContractKeepPositionEntity) -> Any,
    private val items: List<ContractKeepPositionEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
