/*
 * Reports RESULT_OK to the caller, then finishes the ID card activity.
 */
package com.priretia.main.activity

import android.app.Activity

class OnActivityResultFinish(private val activity: SubmitIDCardActivity) {
    fun run() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
