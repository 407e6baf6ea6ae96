/*
 * Function object that closes the given ApiManagerActivity when invoked.
 */
package com.evmevex.user.api

internal class FinishAction(
    private val activity: ApiManagerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
