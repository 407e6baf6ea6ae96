package com.priretia.main.contract.profit_loss

import androidx.fragment.app.Fragment

/**
 * Класс, предоставляющий фрагмент для делегата viewModels().
 *
 * Используется при создании делегата для ленивой инициализации ViewModel, привязанный
 * к конкретному фрагменту.
 *
 * @param thisViewModels фрагмент, к которому привязывается ViewModel
 *
 * @see viewModels
 * @see Fragment
 */
class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction, on every call.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
