/*
 * Supplies a new SecurityModule.SecurityFactory each time it is invoked.
 */
package com.evmevex.user.security

import androidx.lifecycle.ViewModelProvider

object SecurityViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = SecurityModule.SecurityFactory()
}
