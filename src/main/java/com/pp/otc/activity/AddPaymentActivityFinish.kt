/*
 * Closes the given payment activity by calling its finish method when executed.
 */
package com.pp.otc.activity

internal class AddPaymentActivityFinish
(
    private val activity: AddPaymentActivity
)
{
    fun execute() =
        activity.finish()
}
