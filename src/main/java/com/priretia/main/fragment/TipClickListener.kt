/*
 * Callback contract with separate cancel and confirm hooks.
 */
package com.priretia.main.fragment

interface TipClickListener {
    fun onCancel()
    fun onConfirm()
}
