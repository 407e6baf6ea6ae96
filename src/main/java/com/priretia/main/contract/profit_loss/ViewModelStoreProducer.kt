/*
 * Exposes the ViewModelStore of a lazily created owner; the first invoke() initializes the Lazy,
 * and later calls reuse that owner.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取任何ViewModelStoreOwner的ViewModelStore的函数对象。
 */
class ViewModelStoreProducer(
        val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
    // 获取所有者的 ViewModelStore
            ownerDelegate.value.viewModelStore
}
