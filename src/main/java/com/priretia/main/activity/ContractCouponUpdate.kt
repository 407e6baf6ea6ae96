/*
 * Waits 50 ms, then hands the coupon record to the fragment as a ContractFragment and sets its
 * drawer-layout flag.
 */
package com.priretia.main.activity

import androidx.fragment.app.Fragment
import com.priretia.main.contract.ContractFragment
import com.priretia.mvvmhabit.entity.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun updateContractCoupon(futureFragment: Fragment?, couponData: Record, isShowDrawleLayout: Boolean) {
    delay(50)
    // Fragment calls are switched to the main thread, and a null fragment skips both calls.
    withContext(Dispatchers.Main) {
        (futureFragment as ContractFragment?)?.updateCouponData(couponData)
        futureFragment?.setIsShowDrawleLayout(isShowDrawleLayout)
    }
}
