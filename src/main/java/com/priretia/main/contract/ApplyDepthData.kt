/*
 * Forwards a contract depth entity unchanged to the view model's dealDepthData.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractDepthEntity

private suspend fun ContractOperateViewModel.applyDepthData(data: ContractDepthEntity) {
    dealDepthData(data)
}
