/*
 * Opens the adjust-security-deposit bottom sheet for a position, hosted by the fragment's child
 * fragment manager under the tag "adjust".
 */
package com.priretia.main.contract

import com.priretia.main.contract.adjust_deposit.AdjustSecurityDepositBottomSheetFragment
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class ShowAdjustDepositSheet(private val fragment: ContractFragment): (ContractKeepPositionEntity) -> Unit {
    override fun invoke(p1: ContractKeepPositionEntity) {
        val instance = AdjustSecurityDepositBottomSheetFragment.instance(p1)
        // The callback is attached before show, so the sheet has it from the moment it appears.
        instance.listener = AdjustSecurityDepositCallback(fragment)
        instance.show(fragment.childFragmentManager, "adjust")
    }
}
