package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Класс, предоставляющий владельца ViewModel-хранилища для делегата viewModels().
 *
 * Используется для передачи логики получения владельца ViewModel в виде функции,
 * чтобы обеспечить ленивую инициализацию ViewModel.
 *
 * @param ownerProducer функция, возвращающая владельца ViewModel-хранилища
 *
 * @see viewModels
 * @see ViewModelStoreOwner
 */
class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer is called again on each invoke with no caching, so the result is whatever
        // it returns at that moment.
        return ownerProducer()
    }
}
