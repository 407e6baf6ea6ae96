/*
 * Turns a per-bean content-type function into the index-based form by applying it to items[index];
 * an out-of-range index throws.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.AsksBean

private class DownMarketItemsContentType(
    private val contentType: (AsksBean) -> Any?,
    private val items: List<AsksBean>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
