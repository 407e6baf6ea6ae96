/*
 * Forward step: step 0 moves to step 1 and redraws through nextStep, step 1 submits, and other
 * indexes do nothing.
 */
package com.priretia.main.activity

class AddEventNext(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        if (activity.curIndex == 0) {
            activity.curIndex++
            activity.nextStep(activity.curIndex)
        } else if (activity.curIndex == 1) {
            activity.onSubmitClick()
        }
    }
}
