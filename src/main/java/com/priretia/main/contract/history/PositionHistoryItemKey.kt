/*
 * Keys position history items by their index string, so keys follow position, not item.
 */
package com.priretia.main.contract.history

class PositionHistoryItemKey : Function1<Int, String> {
    override fun invoke(it: Int): String {
        return it.toString()
    }
}
