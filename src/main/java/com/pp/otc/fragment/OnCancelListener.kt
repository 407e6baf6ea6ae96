/*
 * Single callback for a cancel click, with no arguments.
 */
package com.pp.otc.fragment

interface OnCancelListener {
    fun onCancelClick()
}
