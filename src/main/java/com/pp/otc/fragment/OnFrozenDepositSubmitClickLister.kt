/*
 * Receives the entered amount and the funds password on submit.
 */
package com.pp.otc.fragment

interface OnFrozenDepositSubmitClickLister {
    fun onFrozenDepositSubmitClick(amount:String,fundsPassword:String)
}
