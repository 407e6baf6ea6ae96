/*
 * Opens AllEntrustActivity from the fragment, but only after isLoginOrToLogin passes; otherwise
 * nothing is started here.
 */
package com.priretia.main.fragment

import android.content.Intent
import com.priretia.main.activity.AllEntrustActivity
import com.priretia.mvvmhabit.utils.isLoginOrToLogin

class OpenAllEntrustAction(private val coinFragment: CoinCoinFragment) : () -> Unit {
    override fun invoke() {
        if (isLoginOrToLogin()) {
            coinFragment.startActivity(Intent(coinFragment.activity, AllEntrustActivity::class.java))
        }
    }
}
