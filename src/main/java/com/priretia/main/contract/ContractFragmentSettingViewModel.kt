/*
 * Returns ContractModule.ContractFactory() as a ViewModel factory, calling it anew on each invoke.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelProvider

private object ContractFragmentSettingViewModel :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ContractModule.ContractFactory()

}
