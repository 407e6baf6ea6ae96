/*
 * Turns a per-ticker content-type function into an index-based one by looking up entities[index].
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity

internal class ContractsScreamItemType(
    private val contentType: (TickersEntity) -> Any?,
    private val entities: List<TickersEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(entities[index])
}
