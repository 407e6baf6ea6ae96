/*
 * No-argument callback that forwards to the activity's ID card back click handler.
 */
package com.priretia.main.activity

class AddEventIdCardBackClick(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        activity.onIDCardBackClick()
    }

}
