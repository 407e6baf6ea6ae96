/*
 * Supplies the factory used to build the view model as one shared singleton object.
 */
package com.priretia.main.contract.unit_switch

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Factory producer for the fragment's view model.
internal object UnitSwitchViewModelFactoryProducer : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call constructs a new ContractModule.ContractFactory instance.
        return ContractModule.ContractFactory()
    }
}
