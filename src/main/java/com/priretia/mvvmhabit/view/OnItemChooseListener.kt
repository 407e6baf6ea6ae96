/*
 * Callback that receives the chosen item's text as one string.
 */
package com.priretia.mvvmhabit.view

interface OnItemChooseListener {
    fun onItemChoose(txt: String)
}
