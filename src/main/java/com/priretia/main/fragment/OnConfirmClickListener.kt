/*
 * Single callback with no arguments, invoked through onConfirmClick to signal a confirmation.
 */
package com.priretia.main.fragment

interface OnConfirmClickListener {
    fun onConfirmClick()
}
