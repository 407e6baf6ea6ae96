/*
 * When invoked, it builds the share view for one held position with the fragment's host activity;
 * requireActivity() throws if the fragment is not attached.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class SharePositionAction(
    private val contractFragment: ContractFragment,
    private val position: ContractKeepPositionEntity
) : () -> Unit {
    override fun invoke() {
        createSharePositionView(contractFragment.requireActivity(), position)
    }
}
