/*
 * Ends RanksActivity by calling finish on it whenever it is invoked.
 */
package com.priretia.main.markets

//Finish the activity
internal class RanksActivityFinishHandler(val activity: RanksActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
