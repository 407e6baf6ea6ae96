/*
 * Callbacks that receive the clicked CommonSelectItem, plus a separate dismiss notification.
 */
package com.galvavex.common.ui.compose

interface CommonSelectListener {
    fun onSelectClick(currentItem: CommonSelectItem)

    fun onDismiss()
}
