/*
 * Wraps a caller-supplied owner lambda; each invoke() calls it again, with no caching.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 持有创建外部提供的 ViewModelStoreOwner 的lambda表达式的包装类。
 */
class ViewModelOwnerProducer(
        val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
