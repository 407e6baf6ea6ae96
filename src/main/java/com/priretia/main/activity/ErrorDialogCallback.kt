/*
 * Click handler for a tip dialog.
 */
package com.priretia.main.activity

import com.priretia.main.fragment.GraphicTipCallback
import com.priretia.main.fragment.GraphicTipDialogFragment

class ErrorDialogCallback (
    private val dialog: GraphicTipDialogFragment,
    private val action: () -> Unit
) : GraphicTipCallback {
    /**
     * The left button only dismisses, without running the action.
     */
    override fun onLeftClick() {
        dialog.dismiss()
    }

    /**
     * The right button runs the supplied action before the dialog is dismissed.
     */
    override fun onRightClick() {
        action.invoke()
        dialog.dismiss()
    }
}
