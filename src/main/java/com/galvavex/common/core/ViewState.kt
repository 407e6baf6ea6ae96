/*
 * Models a screen's status as success, loading, or an error with a message, and combines two
 * statuses so several sources reduce to one.
 */
package com.galvavex.common.core

sealed class ViewState {

    object Success : ViewState()
    class Error(val message: String?) : ViewState()
    object Loading : ViewState()

    /**
     * 优先级为Error优先，合并需要相同
     */
    fun merge(other: ViewState?): ViewState? {
        /**
         * Error wins first, then Loading. Two Successes give Success. Success merged with null
         * gives null, while Loading.merge(null) gives Loading.
         */
        return when {
            this is Error -> {
                this
            }
            other is Error -> {
                other
            }
            this is Loading || other is Loading -> {
                Loading
            }
            this is Success && other is Success -> {
                Success
            }
            else -> null
        }
    }
}
