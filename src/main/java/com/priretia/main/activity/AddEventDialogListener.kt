/*
 * Cancel listener for the step-1 exit dialog: it dismisses the dialog first, then starts
 * VerifiedActivity from the ID card activity without finishing it.
 */
package com.priretia.main.activity

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.mvvmhabit.game.role.CommonDialogFragmentNew

class AddEventDialogListener(private val activity: SubmitIDCardActivity) :
    CommonDialogFragmentNew.CommonDialogClickListener {
    override fun onClick(dialog: DialogFragment) {
        dialog.dismiss()
        activity.startActivity(
            Intent(
                activity,
                VerifiedActivity::class.java
            )
        )
    }
}
