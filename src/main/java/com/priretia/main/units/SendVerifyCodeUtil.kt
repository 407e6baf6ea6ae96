/*
 * Shows an image verification dialog for the account, area code and type, and reports its outcome
 * through a Boolean callback.
 */
package com.priretia.main.units

import androidx.fragment.app.FragmentActivity

import com.priretia.main.fragment.VerityImageDialogFragment

fun checkSendVerityCode(
    context: FragmentActivity,
    account: String,
    areaCode: String? = null,
    type: Int,
    action: (Boolean) -> Unit
) {
    val imageVerify = VerityImageDialogFragment.instance(account, areaCode, type)
    // action receives true from onSuccess and false from onFailed; these callbacks are the only
    // places it is called.
    imageVerify.listener = object : VerityImageDialogFragment.VerityResultCallback {
        override fun onSuccess() {
            action(true)
        }

        override fun onFailed() {
            action(false)
        }
    }
    imageVerify.show(context.supportFragmentManager, "check")
}
