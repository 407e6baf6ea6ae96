/*
 * Single callback for a confirm click, with no arguments.
 */
package com.pp.otc.fragment

interface OnConfirmListener {
    fun onConfirmClick()
}
