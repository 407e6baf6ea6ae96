/*
 * Returns the result of ContractModule.ContractFactory() on every call, as the
 * ViewModelProvider.Factory.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

public object ProfitLossViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ContractModule.ContractFactory()
    }
}
