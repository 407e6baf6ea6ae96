/*
 * Hides the given payment activity's loading indicator each time it is executed.
 */
package com.pp.otc.activity

internal class AddPaymentActivityHideLoadingOnReady
(
    private val activity: AddPaymentActivity
)
{
    fun execute() =
        activity.hideLoading()
}
