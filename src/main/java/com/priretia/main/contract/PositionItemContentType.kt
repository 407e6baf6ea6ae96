/*
 * Maps a lazy-list index to a content type by applying the given function to the entity at that
 * index.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class PositionItemContentType(
    private val contentType: (ContractKeepPositionEntity) -> Any?,
    private val items: List<ContractKeepPositionEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
