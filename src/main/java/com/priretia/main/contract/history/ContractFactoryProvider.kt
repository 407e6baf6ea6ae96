/*
 * Supplies a ViewModel factory on demand by calling ContractModule.ContractFactory() each time it
 * is invoked.
 */
package com.priretia.main.contract.history

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal object ContractFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ContractModule.ContractFactory()
}
