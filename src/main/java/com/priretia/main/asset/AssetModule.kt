/*
 * Supplies the ViewModelProvider factory for AssetViewModel. Each factory builds its AssetService,
 * ContractOperateService and AmountUnitManager once, so every ViewModel made by the same factory
 * shares those instances.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.unit_switch.AmountUnitManager

object AssetModule {

    class AssetFactory : ViewModelProvider.Factory {

        private val assetService = AssetService()
        private val contractService = ContractOperateService()

        private val unitManager = AmountUnitManager()

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not read: the result is always an AssetViewModel cast to T.
            return AssetViewModel(assetService, unitManager, contractService) as T
        }
    }
}
