/*
 * Creates the security screens' ViewModels from one factory, keyed on the requested class. Only
 * UnbindConfirmViewModel takes a dependency: a new AccountService on each call.
 */
package com.evmevex.user.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object SecurityModule {

    class SecurityFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The match is on the exact class, and any class not listed throws
            // ClassNotFoundException.
            return when(modelClass){
                SecurityModel::class.java -> SecurityModel() as T
                ResetGoogleViewModel::class.java -> ResetGoogleViewModel() as T
                UnbindConfirmViewModel::class.java -> UnbindConfirmViewModel(AccountService()) as T
                AreaChooseViewModel::class.java -> AreaChooseViewModel() as T
                else -> throw ClassNotFoundException()
            }
        }

    }

}

const val RESET_SECURITY = "reset_security"
const val RESET_GOOGLE_SECURITY = "reset_google_security"
