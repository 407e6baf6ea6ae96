/*
 * Lets a host receive the entered code and learn when the sheet closes.
 */
package com.evmevex.user.fragment

interface GoogleVerityCodeCallback {
    fun onCallback(googleCode: String)
    fun onDismiss()
}
