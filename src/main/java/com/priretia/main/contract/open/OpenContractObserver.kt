/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to it, and
 * exposes that function as its delegate for comparison.
 */
package com.priretia.main.contract.open

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OpenContractObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes by the delegate, in line with equals, so matching adapters hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }
}
