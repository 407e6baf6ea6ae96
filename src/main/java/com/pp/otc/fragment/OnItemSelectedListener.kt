/*
 * Receives the index of the item that was clicked.
 */
package com.pp.otc.fragment

interface OnItemSelectedListener {
    fun onItemClick(index: Int)
}
