/*
 * Deferred action handing an event to dealUnusualOrderList; an event that is not a
 * UserEntrustListEntity makes the cast throw.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.UserEntrustListEntity

class DealUnusualOrderListAction(private val coinFragment: CoinCoinFragment, private val event: Any?) :
    () -> Unit {
    override fun invoke() {
        coinFragment.dealUnusualOrderList(event as UserEntrustListEntity)
    }
}
