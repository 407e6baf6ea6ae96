/*
 * Adapts a per-item content type function to index lookups over one fixed list.
 */
package com.priretia.main.dialog

import com.priretia.mvvmhabit.entity.TickersEntity

class ContractContentTypeByIndex(
    private val contentType: (TickersEntity) -> Any?,
    private val items: List<TickersEntity>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
