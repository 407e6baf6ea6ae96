/*
 * Hands a view model lookup the ViewModelStore of an owner that is resolved lazily.
 */
package com.priretia.main.contract.unit_switch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the view model store of the lazily resolved owner.
class UnitSwitchBottomSheetFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on the first call, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
