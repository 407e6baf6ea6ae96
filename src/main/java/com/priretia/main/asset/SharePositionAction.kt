/*
 * Builds the share view for one held position with createSharePositionView, using the fragment's
 * activity. requireActivity throws when the fragment is not attached.
 */
package com.priretia.main.asset

import com.priretia.main.contract.createSharePositionView
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class SharePositionAction(
    private val fragment: MultipleAssetFragment,
    private val entity: ContractKeepPositionEntity
) : () -> Unit {
    override fun invoke() {
        createSharePositionView(fragment.requireActivity(), entity)
    }
}
