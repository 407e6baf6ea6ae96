/*
 * Wraps a function as a LiveData Observer that hands each changed value to it, with equality and
 * hash taken from the wrapped function.
 */
package com.pp.otc.activity

import androidx.lifecycle.Observer

class AddPaymentActivityFunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is AddPaymentActivityFunctionObserver && function == other.function

    override fun hashCode(): Int =
        function.hashCode()
}
