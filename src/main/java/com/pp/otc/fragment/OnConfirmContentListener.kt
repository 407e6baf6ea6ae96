/*
 * Receives the fund password and an optional verification code, null by default.
 */
package com.pp.otc.fragment

interface OnConfirmContentListener {
    fun onConfirmClick(fundPwd: String, googleVerify: String? = null)
}
