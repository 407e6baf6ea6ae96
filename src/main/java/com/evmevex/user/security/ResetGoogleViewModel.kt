/*
 * Exposes one observable flag; composables that read it recompose when it changes.
 */
package com.evmevex.user.security

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class ResetGoogleViewModel : ViewModel() {
    /**
     * Starts as false until something sets it.
     */
    var clickable by mutableStateOf(false)
}
