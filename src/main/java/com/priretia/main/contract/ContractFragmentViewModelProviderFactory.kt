/*
 * Singleton producer that returns the result of calling ContractModule.ContractFactory() on every
 * invocation.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelProvider

internal object ContractFragmentViewModelProviderFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ContractModule.ContractFactory()
    }
}
