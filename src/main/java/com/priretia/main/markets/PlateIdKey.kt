/*
 * Yields a plate's plateId as a key, or -1 when null.
 */
package com.priretia.main.markets

private object PlateIdKey : (PlateDetailInfo) -> Int {
    override fun invoke(item: PlateDetailInfo): Int {
        return item.plateId ?: -1
    }
}
