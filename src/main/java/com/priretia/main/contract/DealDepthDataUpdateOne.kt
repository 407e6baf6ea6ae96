/*
 * Sets the depth type only when the flag is true, then rebuilds depthUI from the sell and buy
 * handicaps.
 */
package com.priretia.main.contract

suspend fun ContractOperateViewModel.dealDepthDataUpdateOne(
    isUpdateDepthTypeState: Boolean,
    curDepthState: String,
) {
    if (isUpdateDepthTypeState) depthTypeState.value = curDepthState

    depthUI = ContractDepthUI(sellHandicaps, buyHandicaps)

}
