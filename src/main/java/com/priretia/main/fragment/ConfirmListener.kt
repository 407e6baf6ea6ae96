/*
 * A callback with a single confirm method for implementers to handle.
 */
package com.priretia.main.fragment

interface ConfirmListener{
    fun onConfirm()
}
