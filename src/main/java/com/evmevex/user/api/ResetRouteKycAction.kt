/*
 * Function object that clears the viewModel's routeKyc flag when invoked.
 */
package com.evmevex.user.api

internal class ResetRouteKycAction(
    private val activity: ApiManagerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.routeKyc = false
    }
}
