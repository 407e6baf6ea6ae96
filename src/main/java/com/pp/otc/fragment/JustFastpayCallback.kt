/*
 * Receives the payment URL and order chosen in the jump dialog.
 */
package com.pp.otc.fragment

import com.priretia.mvvmhabit.entity.FastpayOrderEntity

interface JustFastpayCallback {
    fun onCallback(url: String?, orderData: FastpayOrderEntity?)
}
