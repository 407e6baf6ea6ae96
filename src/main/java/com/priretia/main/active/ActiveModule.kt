/*
 * Holds a ViewModelProvider factory that builds ActiveViewModel around one ActiveService. The
 * factory creates that service once and shares it with every model it returns.
 */
package com.priretia.main.active

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ActiveModule {

    class ActiveFactory : ViewModelProvider.Factory {

        private val activeService = ActiveService()

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ActiveViewModel(activeService) as T
        }

    }

}
