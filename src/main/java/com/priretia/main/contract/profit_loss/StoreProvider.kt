package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Класс, предоставляющий ViewModelStore для делегата viewModels().
 *
 * Используется для получения хранилища ViewModel у владельца данных,
 * делегированного через ленивую инициализацию.
 *
 * @param ownerDelegate ленивое делегирование владельца ViewModel-хранилища
 *
 * @see viewModels
 * @see ViewModelStore
 * @see ViewModelStoreOwner
 */
class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved on the first call only, so every later call reads the store
        // of that same owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
