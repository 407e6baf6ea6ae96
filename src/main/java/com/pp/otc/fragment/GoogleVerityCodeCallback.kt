/*
 * Callback for a submitted verification code and for the sheet's dismissal.
 */
package com.pp.otc.fragment

interface GoogleVerityCodeCallback {
    fun onCallback(googleCode: String)
    fun onDismiss()
}
