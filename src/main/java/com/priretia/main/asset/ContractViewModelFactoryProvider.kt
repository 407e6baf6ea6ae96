/*
 * Supplies a view model factory on demand, and builds a new ContractModule.ContractFactory on each
 * call instead of reusing one.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal object ContractViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ContractModule.ContractFactory()
    }
}
