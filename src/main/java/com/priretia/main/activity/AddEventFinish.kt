/*
 * Closes the ID card activity when called as a no-argument callback.
 */
package com.priretia.main.activity

class AddEventFinish(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
