/*
 * Callback contract with an update hook and a cancel hook.
 */
package com.priretia.main.fragment

interface UpdateClickListener {
    fun updateClick()
    fun cancelClick()
}
