/*
 * Produces the CreationExtras handed to view model creation. It reads the owner through a Lazy, so
 * the owner is resolved only when no explicit producer result exists.
 */
package com.priretia.main.contract.unit_switch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the given extras producer, falling back to the owner's default extras or empty extras.
class UnitSwitchBottomSheetFragmentCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val functionProducer: Function0<CreationExtras>? = extrasProducer
        // The safe cast covers owners that do not implement HasDefaultViewModelProviderFactory,
        // which get CreationExtras.Empty instead of a ClassCastException; a null from
        // extrasProducer also falls through to this branch.
        return (if (functionProducer == null) null else functionProducer.invoke())
            ?: (if (ownerDelegate.value as? HasDefaultViewModelProviderFactory != null) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty)
    }
}
