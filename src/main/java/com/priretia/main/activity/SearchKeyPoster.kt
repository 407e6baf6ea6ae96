/*
 * Posts the edited text as a SearchMarketKeyEvent on EventBus. A null Editable becomes the string
 * "null" through Kotlin's nullable toString.
 */
package com.priretia.main.activity

import android.text.Editable
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import org.greenrobot.eventbus.EventBus

internal class SearchKeyPoster : (Editable?) -> Unit {
    override fun invoke(it: Editable?) {
        EventBus.getDefault().post(SearchMarketKeyEvent(it.toString()))
    }
}
