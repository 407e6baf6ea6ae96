/*
 * Acts on the self tab's empty screen: tab 0 opens MarketSearchActivity, and any other tab routes
 * to /main/Main.
 */
package com.priretia.main.markets

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

class SelfAllEmptyScreamOpen(
    private val selfTabIndex: Int,
    private val fragment: MultiMarketsFragment
): Function0<Unit> {

    override fun invoke() {
        if (selfTabIndex == 0) fragment.startActivity(Intent(fragment.requireActivity(),MarketSearchActivity::class.java))
        else ARouter.getInstance().build("/main/Main").with(Bundle().apply {
            this.putString("main_page_index","3")
            this.putBoolean("contract_is_show_drawle",true)
        }).navigation()
    }
}
