/*
 * When adjusting the security deposit succeeds, the contract asset data is reloaded through the
 * fragment's view model.
 */
package com.priretia.main.contract

import com.priretia.main.contract.adjust_deposit.AdjustSecurityDepositListener

class AdjustSecurityDepositCallback(private val contractFragment: ContractFragment) :
    AdjustSecurityDepositListener {
    override fun success() {
        contractFragment.viewModel.getContractAsset()
    }
}
