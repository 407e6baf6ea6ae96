/*
 * Holds a load result as one of three states: loading, success carrying data, or error carrying a
 * throwable. Nullable accessors let callers read whichever value applies without matching on the
 * subclass.
 */
package com.galvavex.common.core

sealed class DataState<T> {

    val loading: Boolean get() = this is Loading

    val dataOrNull: T?
        get() {
            return when (this) {
                is Success<T> -> data
                else -> null
            }
        }

    val errorOrNull: Throwable?
        get() {
            return when (this) {
                is Error -> error
                else -> null
            }
        }

    data class Error(val error: Throwable) : DataState<Nothing>()
    data class Success<T>(val data: T) : DataState<T>()
    object Loading : DataState<Nothing>()

}
