/*
 * Picks the ViewModelProvider.Factory for a Fragment's ViewModel request from a lazily resolved
 * owner, with the calling Fragment as fallback.
 */
package com.priretia.main.contract.profit_loss

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取 ViewModelProvider.Factory 的函数对象。
 */
class ViewModelFactoryProducer(
        ///调用 viewModels 的 Fragment
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
        ) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the Lazy to create the owner; an owner lacking
     * HasDefaultViewModelProviderFactory makes the calling Fragment's factory the result.
     */
    override fun invoke(): ViewModelProvider.Factory =
    //优先使用所有者的默认工厂，否则使用 Fragment 的 defaultViewModelProviderFactory
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: thisViewModels.defaultViewModelProviderFactory
}
