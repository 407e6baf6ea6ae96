/*
 * Deferred action that cancels one entrust by passing the captured item's entrustNo to the
 * fragment.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.UserEntrustListEntity

class CancelEntrustAction(
    private val coinFragment: CoinCoinFragment,
    private val item: UserEntrustListEntity
) : () -> Unit {
    override fun invoke() {
        coinFragment.cancelEntrust(item.entrustNo)
    }
}
