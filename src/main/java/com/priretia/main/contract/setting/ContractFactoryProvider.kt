/*
 * Supplies a lambda that builds a new ContractModule.ContractFactory each time it is called.
 */
package com.priretia.main.contract.setting

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal val ContractFactoryProvider: () -> ViewModelProvider.Factory =
    { ContractModule.ContractFactory() }
