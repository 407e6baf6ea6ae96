/*
 * Accepts a coupon-use result and does nothing with it.
 */
package com.priretia.main.contract

class CouponUseSuccessHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
