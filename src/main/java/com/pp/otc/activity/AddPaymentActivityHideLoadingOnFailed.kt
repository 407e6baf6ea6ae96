/*
 * Hides the given payment activity's loading indicator each time it is executed.
 */
package com.pp.otc.activity

internal class AddPaymentActivityHideLoadingOnFailed
(
    private val activity: AddPaymentActivity
)
{
    fun execute() =
        activity.hideLoading()
}
