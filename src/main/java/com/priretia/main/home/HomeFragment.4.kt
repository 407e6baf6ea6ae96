package com.priretia.main.home

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvavex.common.core.BaseFragment2
import com.priretia.main.activity.MainActivity

class HomeFragment : BaseFragment2() {

    override fun onResume() {
        super.onResume()
        Log.d("HomeViewModel","onResume_refresh")
        refresh()
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun NewCoinOnline() {
        val market = getMarketViewModel().coinMarketUI.list
        // New listings whose trading start time (in seconds) is still ahead
        val marketAct = market.filter {
            // A null tradeTime counts as 0, so that listing never shows. Example: tradeTime 1000
            // with the clock at 900 s gives 100 left.
            it.onDealing == 3 && it.newStatus == 1 && (it.tradeTime ?: 0L) - System.currentTimeMillis() / 1000 > 0
        }.toMutableList()

        marketAct.forEachIndexed { index, item ->
            val remain = (item.tradeTime ?: 0L) - System.currentTimeMillis() / 1000
            // The index is the item's position in the filtered list, the same index later passed
            // to PreReleaseCoinsScream. The clock is read again here, so a listing about to start
            // can get 0 left.
            getMarketViewModel().setRemainSecond(index, remain)
        }


        if (marketAct.isNotEmpty()) {
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachColumn = Int.MAX_VALUE,
                ) {
                    marketAct.forEachIndexed { index, item ->
                        PreReleaseCoinsScream(index, item) {
                            startActivity(
                                Intent(requireActivity(),MainActivity::class.java)
                                    .putExtra("coinMarket",it)
                                    .putExtra("buy_mode",true)
                                    .putExtra("main_page_index","2")
                            )
                        }
                    }
                }
        }
    }
}
