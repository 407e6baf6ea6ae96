/*
 * Supplies a new ContractModule.ContractFactory on every call, for use wherever a ViewModel
 * factory producer is expected.
 */
package com.priretia.main.contract.open

import androidx.lifecycle.ViewModelProvider

import com.priretia.main.contract.ContractModule

internal object ContractViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ContractModule.ContractFactory()
    }
}
