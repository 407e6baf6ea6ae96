/*
 * Timer task that sets the shared MainActivity.isExit flag back to false when it fires.
 */
package com.priretia.main.activity

import java.util.TimerTask

internal class ExitResetTask : TimerTask() {
    override fun run() {
        MainActivity.isExit = false
    }
}
