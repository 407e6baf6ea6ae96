/*
 * Takes the same steps as dealDepthDataUpdateOne: sets the depth type only when the flag is true,
 * then builds a new depthUI.
 */
package com.priretia.main.contract

suspend fun ContractOperateViewModel.dealDepthDataUpdateTwo(
    isUpdateDepthTypeState: Boolean,
    curDepthState: String,
) {
    if (isUpdateDepthTypeState) depthTypeState.value = curDepthState
    depthUI = ContractDepthUI(sellHandicaps, buyHandicaps)


}
