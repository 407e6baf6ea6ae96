/*
 * When invoked, opens SimpleRealVerifiedActivity for a result with request code 1001.
 */
package com.priretia.main.activity

import android.content.Intent
import com.priretia.main.features.verified.SimpleRealVerifiedActivity

internal class StartVerifiedCallback(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        startVerified()
    }

    private fun startVerified() {
        // The result returns to the activity's onActivityResult under code 1001, so that handler
        // must check the same number.
        activity.startActivityForResult(
            Intent(activity, SimpleRealVerifiedActivity::class.java),
            1001
        )
    }
}
