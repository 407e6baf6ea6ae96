/*
 * Callback that receives the CommonPopupData row the user picked.
 */
package com.priretia.main.view

interface CommonPopupListener {
    fun onItemClick(item:CommonPopupData)
}
