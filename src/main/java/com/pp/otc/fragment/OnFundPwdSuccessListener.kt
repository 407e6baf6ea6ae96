/*
 * Receives the password once the entry has been completed.
 */
package com.pp.otc.fragment

interface OnFundPwdSuccessListener {
    fun onFundPwdSuccess(password: String)
}
