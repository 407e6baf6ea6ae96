package com.priretia.main.contract.unit_switch

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the view model store owner from the owner producer.
class UnitSwitchBottomSheetFragmentOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invocation; nothing here caches the owner it returns.
        return ownerProducer.invoke()
    }
}
