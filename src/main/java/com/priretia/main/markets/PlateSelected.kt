/*
 * Handles a plate tap. A null id opens the full plates screen, and a known id opens the plate
 * tickers screen with that plate's details attached.
 */
package com.priretia.main.markets

import android.content.Intent

internal class PlateSelected(private val fragment: MultiMarketsFragment) : Function1<Int?, Unit> {
    override fun invoke(plateId: Int?) {
        if (plateId != null) {
            // An id that is not in the loaded plate details list returns without opening anything.
            val plateDetailEntity = fragment.viewModel.plateDetailsUI.list
                .firstOrNull { it.plateId == plateId } ?: return
            fragment.startActivity(
                Intent(fragment.requireActivity(), PlateTickersActivity::class.java)
                    .putExtra("plate_detail", plateDetailEntity)
            )
        } else {
            fragment.startActivity(
                Intent(fragment.requireActivity(), PlatesActivity::class.java)
            )
        }
    }
}
