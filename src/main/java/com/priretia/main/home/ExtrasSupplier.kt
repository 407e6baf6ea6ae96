package com.priretia.main.home

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Extras come from extrasProducer when it is given and returns non-null. Otherwise the owner's
 * default extras are used, or CreationExtras.Empty when the owner has no default factory.
 */
class ExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        return function0?.invoke()
            ?: run {
                // Without produced extras, fall back to the owner's defaults, or to empty extras.
                val owner =
                    FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate)
                val androidHasDefaultViewModelProviderFactory =
                    (if (owner is HasDefaultViewModelProviderFactory) owner else null) as HasDefaultViewModelProviderFactory?
                if (androidHasDefaultViewModelProviderFactory != null) {
                    return androidHasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
    }
}
