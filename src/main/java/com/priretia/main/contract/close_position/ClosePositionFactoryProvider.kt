/*
 * Gives the close-position screen its ViewModel factory by building a new
 * ContractModule.ContractFactory on each call.
 */
package com.priretia.main.contract.close_position

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal object ClosePositionFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ContractModule.ContractFactory()
    }
}
