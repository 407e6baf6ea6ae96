/*
 * Callback that the delete dialog fires when the user confirms.
 */
package com.priretia.main.fragment

interface DeleteAddressConfirmListener {
    fun onDelete()
}
