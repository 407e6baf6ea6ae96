/*
 * Adapts a function taking a nullable value into a LiveData Observer, and bases equality and
 * hashing on the wrapped function.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ProfitLossObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Two adapters are equal only when the other is also an Observer and a FunctionAdapter whose
     * delegate equals this function; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
