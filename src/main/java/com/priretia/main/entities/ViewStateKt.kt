/*
 * Converts a Kotlin Result into a ViewState: success maps to Success, and failure maps to Error
 * carrying its exception.
 */
package com.priretia.main.entities

fun <T> Result<T>.getViewState(): ViewState? {
    return when {
        isSuccess -> ViewState.Success
        isFailure -> {
            val exception = exceptionOrNull()
            if (exception != null) {
                ViewState.Error(exception)
            } else {
                null
            }
        }
        else -> null
    }
}
