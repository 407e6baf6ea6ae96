/*
 * Passes the coupon id, keyed "id" in a map, to couponCenterUse and returns its response.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.game.store.CommonResponse

private suspend fun couponCenterUseRequest(id: Int): CommonResponse<Any> {
    return CommonService.commonApi.couponCenterUse(mutableMapOf("id" to id))
}
