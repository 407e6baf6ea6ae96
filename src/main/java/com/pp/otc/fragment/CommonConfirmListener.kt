/*
 * Callback that tells a caller the confirm dialog's confirm action was chosen.
 */
package com.pp.otc.fragment

interface CommonConfirmListener {
    fun onConfirmClick()
}
