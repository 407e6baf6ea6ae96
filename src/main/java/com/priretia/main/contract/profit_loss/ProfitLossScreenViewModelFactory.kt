package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

// Supplies the factory for the profit/loss screen bottom sheet's view model.
private object ProfitLossScreenViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here; every invoke calls ContractFactory() again.
        return ContractModule.ContractFactory()
    }

}
