/*
 * Waits one second, then reports RESULT_OK and finishes the unbind-apply activity.
 */
package com.evmevex.user.security

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedFinish(private val activity: UnbindApplyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // Moves to the main dispatcher so both activity calls run on the main thread.
        withContext(Dispatchers.Main) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
