/*
 * Receives the payment type code and its matching PayTypeData entry.
 */
package com.pp.otc.fragment

import com.priretia.mvvmhabit.entity.PayTypeData

interface OnOrderPaymentClickListener {
    fun onPaymentClick(payType: Int, oData: PayTypeData)
}
