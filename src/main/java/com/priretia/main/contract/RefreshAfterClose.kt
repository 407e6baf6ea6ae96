/*
 * After a close succeeds, it reloads the current orders and then the contract asset data.
 */
package com.priretia.main.contract

class RefreshAfterClose(
    private val contractFragment: ContractFragment
) : () -> Unit {
    override fun invoke() {
        contractFragment.viewModel.getCurrentOrder()
        contractFragment.viewModel.getContractAsset()
    }
}
