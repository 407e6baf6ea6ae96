/*
 * No-argument callback that calls the activity's submit handler without checking curIndex.
 */
package com.priretia.main.activity

class AddEventSubmitClick(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        activity.onSubmitClick()
    }

}
