/*
 * Pairs an upper and a lower list of AsksBean depth entries.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.AsksBean

data class ContractDepthUI(
        var upList: List<AsksBean>,
        var downList: List<AsksBean>) {
}
