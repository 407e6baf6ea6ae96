/*
 * Callbacks through which the payment method list hands QR display, switch toggles and edits back
 * to its host.
 */
package com.pp.otc.adapter.units

import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity

/**
 * @Description: 用来处理 Switch，修改弹窗操作
 */
interface PaymentOperatorListener {

    fun showRqCode(url: String)

    fun paymentOperate(data: OtcPaymentMethodEntity, index: Int)

    fun editPayment(data: OtcPaymentMethodEntity)

}
