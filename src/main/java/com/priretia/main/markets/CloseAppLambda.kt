/*
 * Function object whose every invocation simply runs the supplied closeApp callback.
 */
package com.priretia.main.markets

class CloseAppLambda(private val closeApp: () -> Unit) : (() -> Unit) {
    override fun invoke() = closeApp()
}
