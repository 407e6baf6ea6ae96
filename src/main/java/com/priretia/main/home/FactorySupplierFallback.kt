package com.priretia.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Uses the owner's default factory when the owner implements HasDefaultViewModelProviderFactory
 * and returns non-null. Otherwise it falls back to the fragment's default factory, so a factory is
 * always returned.
 */
class FactorySupplierFallback(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner =
            FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate)
        val androidHasDefaultViewModelProviderFactory =
            (if (owner is HasDefaultViewModelProviderFactory) owner else null) as HasDefaultViewModelProviderFactory?
        if (androidHasDefaultViewModelProviderFactory != null) {
            val defaultFactory: ViewModelProvider.Factory? =
                androidHasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return thisViewModels.getDefaultViewModelProviderFactory()
    }
}
