/*
 * Callbacks for deleting an item by index and for starting an upload.
 */
package com.pp.otc.adapter.units

interface OnAppealOperatorListener {

    fun onDeleteClick(index: Int)

    fun onUploadClick()
}
