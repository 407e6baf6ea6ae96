/*
 * No-argument callback that forwards to the activity's ID card front click handler.
 */
package com.priretia.main.activity

class AddEventIdCardFrontClick(private val activity: SubmitIDCardActivity) :()->Unit{
    override fun invoke() {
        activity.onIDCardFrontClick()
    }

}
