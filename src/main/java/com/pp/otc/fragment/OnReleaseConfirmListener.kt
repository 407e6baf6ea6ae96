/*
 * Single confirm callback, used for confirming a release.
 */
package com.pp.otc.fragment

interface OnReleaseConfirmListener {
    fun onConfirmClick()
}
