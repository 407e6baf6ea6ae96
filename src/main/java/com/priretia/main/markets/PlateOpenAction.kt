/*
 * Click handler that, wrapped in clickDelay, starts PlateTickersActivity from the given activity,
 * passing the plate info as the plate_detail extra.
 */
package com.priretia.main.markets

import android.content.Intent
import com.priretia.main.units.clickDelay

internal class PlateOpenAction(
    private val activity: PlatesActivity,
    private val info: PlateDetailInfo
) : () -> Unit {
    override fun invoke() {
        clickDelay {
            val intent = Intent(activity, PlateTickersActivity::class.java)
            intent.putExtra("plate_detail", info)
            activity.startActivity(intent)
        }
    }
}
