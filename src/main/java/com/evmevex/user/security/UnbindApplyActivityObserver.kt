/*
 * Wraps a one-argument function as an Observer that passes each changed value to it. Equality and
 * hash follow the wrapped function, so two wrappers around the same function compare equal.
 */
package com.evmevex.user.security

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class UnbindApplyActivityObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter  {
    override final fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override final fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match. Anything else is
        // unequal.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override final fun getFunctionDelegate(): Function<*> = function

    override final fun hashCode(): kotlin.Int {
        return (this.getFunctionDelegate()).hashCode()
    }
}
