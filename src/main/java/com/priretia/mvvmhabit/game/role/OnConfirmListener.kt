/*
 * Callback interface with one method, called when confirm is clicked.
 */
package com.priretia.mvvmhabit.game.role

public interface OnConfirmListener {
    fun onConfirmClick()
}
