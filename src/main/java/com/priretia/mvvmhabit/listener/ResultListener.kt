/*
 * Callback with empty default bodies, so callers override only the outcomes they need.
 */
package com.priretia.mvvmhabit.listener

open class ResultListener<T> {
    open fun onSuccess(result: T) {}
    open fun onFail(msg: String) {}
    open fun onDismiss() {}
}
