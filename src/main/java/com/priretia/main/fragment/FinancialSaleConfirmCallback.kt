/*
 * Callback that the sale confirm sheet calls when the user taps confirm.
 */
package com.priretia.main.fragment

interface FinancialSaleConfirmCallback {
    fun onConfirm()
}
