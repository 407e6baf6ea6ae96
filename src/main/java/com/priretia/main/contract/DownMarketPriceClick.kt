/*
 * Wraps a price callback so it runs only for prices that pass isNum; any other string is dropped
 * without notice.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.utils.isNum

internal class DownMarketPriceClick(
    private val onItemClick: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(price: String) {
        if (price.isNum()) {
            onItemClick(price)
        }
    }
}
