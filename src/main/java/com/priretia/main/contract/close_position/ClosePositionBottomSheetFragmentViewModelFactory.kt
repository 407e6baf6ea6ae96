/*
 * Returns a lambda that builds a new ContractModule.ContractFactory on every invocation, typed as
 * a ViewModelProvider.Factory.
 */
package com.priretia.main.contract.close_position

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal fun closePositionBottomSheetFragmentViewModelFactory(): () -> ViewModelProvider.Factory {
    return { ContractModule.ContractFactory() }
}
