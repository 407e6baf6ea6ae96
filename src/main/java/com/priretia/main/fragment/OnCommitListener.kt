/*
 * Single callback with no arguments and no result, invoked through onCommitClick.
 */
package com.priretia.main.fragment

interface OnCommitListener {
    fun onCommitClick()
}
