package com.priretia.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Prefers the owner's default factory. If the owner lacks one or returns null, the fragment's own
 * default factory is used instead.
 */
class FactorySupplier(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate)
        var hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultFactory: ViewModelProvider.Factory? =
                hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
