/*
 * Coarse screen states that can be combined two at a time.
 */
package com.priretia.main.entities

sealed class ViewState {


    object Loading : ViewState()

    object Success : ViewState()

    object Empty : ViewState()

    class Error(val t: Throwable) : ViewState()

    /**
     * An Error on either side wins, then Loading; Success needs both sides to be Success, and any
     * other pair, such as Success with Empty, gives null.
     */
    fun merge(other: ViewState?): ViewState? {
        return when {
            this is Success && other is Success -> Success
            this is Error -> this
            other is Error -> other
            this is Loading -> Loading
            other is Loading -> Loading
            else -> null
        }
    }
}
