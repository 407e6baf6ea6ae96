/*
 * Dialog callback pair: commit carries an Int type, while cancel carries nothing.
 */
package com.priretia.main.fragment

/**
 * 优惠券接口回调
 */
interface OnCouponDialogClickListener {
    fun onCommitClick(type: Int)
    fun onCancel()
}
