/*
 * Receives the payment type code and its OptimalAdvertEntity entry.
 */
package com.pp.otc.fragment

import com.priretia.mvvmhabit.entity.OptimalAdvertEntity

interface OnPaymentClickListener {
    fun onPaymentClick(payType: Int, oData: OptimalAdvertEntity)
}
