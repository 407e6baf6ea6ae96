/*
 * Back step: on step 0 it closes the activity, otherwise it lowers curIndex and redraws through
 * nextStep.
 */
package com.priretia.main.activity

class AddEventPrevious(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        if (activity.curIndex == 0) {
            activity.finish()
        } else {
            activity.curIndex--
            activity.nextStep(activity.curIndex)
        }
    }
}
