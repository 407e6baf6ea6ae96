/*
 * Decides whether the current-orders tab shows its empty view, and always answers false on any
 * other tab.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableIntState

internal class IsShowOrderEmptyViewCheck(
        private val fragment: ContractFragment,
        private val tabIndex: MutableIntState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (tabIndex.intValue != 1) {
            // 返回false
            return false
        }
        // With other contracts hidden, the list counts as empty when no order matches the public
        // contract's coinMarket; otherwise any order makes it non-empty.
        return if (fragment.viewModel.isHideOtherContract) {
            val ordersUI = fragment.viewModel.ordersUI
            val list = ordersUI.list
            // The Collection check lets an empty collection return true without creating an
            // iterator.
            if (list is Collection<*> && list.isEmpty()) {
                true
            } else {
                // Empty only when no order belongs to the current contract
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().coinMarket == ContractModule.publicContractData.coinMarket) {
                        return false
                    }
                }
                true
            }
        } else {
            val list2 = fragment.viewModel.ordersUI.list
            list2.isEmpty()
        }
    }
}
