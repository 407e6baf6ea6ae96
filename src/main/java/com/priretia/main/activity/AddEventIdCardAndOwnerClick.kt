/*
 * No-argument callback that forwards to the activity's ID-card-and-owner click handler.
 */
package com.priretia.main.activity

class AddEventIdCardAndOwnerClick(private val activity: SubmitIDCardActivity) :() -> Unit{
    override fun invoke() {
        activity.onIDCardAndOwnerClick()
    }

}
