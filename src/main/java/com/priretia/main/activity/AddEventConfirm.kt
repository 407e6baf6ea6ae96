/*
 * Handles leaving the ID card screen: on step 1 it shows a confirmation dialog whose cancel
 * listener opens the verification screen through AddEventDialogListener, and on any other step it
 * closes the activity at once.
 */
package com.priretia.main.activity

import com.priretia.main.R
import com.priretia.mvvmhabit.game.role.CommonDialogFragmentNew

class AddEventConfirm(private val activity: SubmitIDCardActivity) : () -> Unit {
    override fun invoke() {
        // Only step 1 prompts, so leaving from step 0 needs no confirmation.
        if (activity.curIndex == 1) {
            CommonDialogFragmentNew.Builder()
                .setTitleText(activity.getString(R.string.kyc_verified_edit_title))
                .setContentText(activity.getString(R.string.kyc_verified_edit_content))
                .setCancelText(activity.getString(R.string.set_exit))
                .setConfirmText(activity.getString(R.string.continues))
                .setOnCancelClickListener(
                    AddEventDialogListener(activity)
                )
                .build()
                .show(activity.supportFragmentManager, "CommonDialogFragmentNew")
        } else {
            activity.finish()
        }
    }
}
