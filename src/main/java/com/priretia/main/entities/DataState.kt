/*
 * Holds one of four loading states for a value and offers nullable accessors for the data or
 * error, so callers can read a state without matching every case; viewState reduces it to the
 * coarser ViewState.
 */
package com.priretia.main.entities

sealed class DataState<out T> {

    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val error: Throwable) : DataState<Nothing>()

    object Loading : DataState<Nothing>()

    object Empty : DataState<Nothing>()


    val loading: Boolean
        get() = this is Loading

    val empty: Boolean
        get() = this is Empty

    val dataOrNull: T?
        get() = when (this) {
            is Success<T> -> {
                this.data
            }
            else -> null
        }

    val errorOrNull: Throwable?
        get() = when (this) {
            is Error -> {
                this.error
            }
            else -> null
        }

    /**
     * Loading yields null here, not ViewState.Loading.
     */
    val viewState: ViewState?
        get() = when (this) {
            is Error -> ViewState.Error(error)
            is Success<*> -> ViewState.Success
            is Empty -> ViewState.Empty
            else -> null
        }
}
