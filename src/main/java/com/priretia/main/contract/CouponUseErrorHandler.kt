/*
 * Shows the error message as a short toast and ignores the code.
 */
package com.priretia.main.contract

import com.blankj.utilcode.util.ToastUtils

class CouponUseErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showShort(message)
    }
}
