/*
 * Turns a per-ticker key function into the index-based key a lazy list asks for, using
 * entities[index].
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity

internal class ContractsScreamItemKey(
    private val key: (TickersEntity) -> Any?,
    private val entities: List<TickersEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(entities[index])
}
