/*
 * Function object that starts VerifiedActivity from the given activity with a plain startActivity,
 * expecting no result back.
 */
package com.evmevex.user.api

import android.content.Intent
import com.priretia.main.features.verified.VerifiedActivity

internal class OpenVerifiedAction(
    private val activity: ApiManagerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, VerifiedActivity::class.java))
    }
}
