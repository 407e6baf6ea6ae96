/*
 * Opens the ranks screen and passes the chosen tab index unchanged in the rank_tab_index extra.
 */
package com.priretia.main.markets

import android.content.Intent

internal class RankTabSelected(private val fragment: MultiMarketsFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), RanksActivity::class.java)
                .putExtra("rank_tab_index", index)
        )
    }
}
