/*
 * Callback that receives the amount text entered in the strong-release dialog.
 */
package com.pp.otc.fragment

interface StrongReleaseListener {
    fun onStrongAcceptMoneyClick(money: String)
}
