/*
 * Wraps a lambda as a LiveData Observer that exposes that lambda through FunctionAdapter. Two
 * wrappers of the same lambda are equal and hash alike, so removing an observer can match one
 * added through a different wrapper.
 */
package com.pp.otc.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
