/*
 * Resolves the CreationExtras for a ViewModel request, reading the lazy owner only when no
 * explicit producer is given.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 返回 CreationExtras 的函数对象。
 *
 * 优先使用 extrasProducer 提供的值；否则当所有者实现 [HasDefaultViewModelProviderFactory] 时使用其默认 CreationExtras，
 * 否则返回 [CreationExtras.Empty]。
 */
class ViewModelExtrasProducer(
        val extrasProducer: (() -> CreationExtras)?,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * extrasProducer returns a non-null CreationExtras, so the owner fallback runs only when
     * extrasProducer itself is null; an owner that is not a HasDefaultViewModelProviderFactory
     * yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
                    // 如果所有者提供默认值，则从所有者获取 CreationExtras
                    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
}
