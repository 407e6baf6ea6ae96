/*
 * Single confirm callback, used for confirming a payment.
 */
package com.pp.otc.fragment

interface OnConfirmPaymentListener {
    fun onConfirmClick()
}
