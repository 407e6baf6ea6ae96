/*
 * Single callback for a back click, with no arguments.
 */
package com.pp.otc.fragment

interface OnBackPressListener {
    fun onBackClick()
}
