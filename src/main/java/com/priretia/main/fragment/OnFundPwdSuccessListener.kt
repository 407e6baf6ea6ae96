/*
 * Single callback with no arguments, invoked through onFundPwdSuccess.
 */
package com.priretia.main.fragment

interface OnFundPwdSuccessListener {
    fun onFundPwdSuccess()
}
