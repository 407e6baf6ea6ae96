/*
 * Turns a per-bean key function into the index-based form by applying it to items[index]; an
 * out-of-range index throws.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.AsksBean

private class DownMarketItemsKey(
    private val key: (AsksBean) -> Any,
    private val items: List<AsksBean>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
