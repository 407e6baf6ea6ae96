/*
 * Wraps a function as a LiveData Observer that forwards each changed value; equality and hashing
 * come from the wrapped function.
 */
package com.evmevex.user.api

import androidx.lifecycle.Observer

private class ObserverAdapter<T : Any?>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Adapters wrapping the same function are interchangeable
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
