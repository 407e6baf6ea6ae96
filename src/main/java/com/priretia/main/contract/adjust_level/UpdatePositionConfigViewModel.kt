/*
 * Holds observable leverage editing state for Compose and sends position configuration updates
 * through ContractOperateService. The text helpers parse leverage strings that may end in X, step
 * them down or up within bounds, and return the result with an X suffix. When a request fails, its
 * message is posted to toastMessageLiveData; when it completes, the caller's callback runs.
 */
package com.priretia.main.contract.adjust_level

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.galvavex.common.viewmodel.request
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.DepositMode
import com.priretia.mvvmhabit.utils.isNum

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class UpdatePositionConfigViewModel(val service: ContractOperateService) : ViewModel() {
    val toastMessageLiveData = SingleLiveEvent<Any>()

    var leverageCache by mutableIntStateOf(1)
    var leverageInputText by mutableStateOf("")

    fun updatePositionConfig(
        coinMarket: String,
        leverage: Int?,
        depositMode: DepositMode?,
        onSuccess: () -> Unit
    ) {
        request(block = {
            service.updatePositionConfig(coinMarket, leverage, depositMode)
        }, onComplete = { onSuccess() }, onError = { _, msg ->
            toastMessageLiveData.postValue(msg)
        })
    }

    // Parses a leverage text such as "20" or "20X"; returns 0 when it cannot be parsed
    fun formatLeverage(txt: String): Int {
        if (txt.isEmpty()) return 0
        if (txt.isNum()) return txt.toInt()
        Log.d("formatLeverage", "txt: $txt")
        // Non-numeric text loses its last character before parsing, so "20X" gives 20, while "abc"
        // or "2.5X" fall back to 0.
        return runCatching {
            if (txt == "X") 0
            else txt.substring(0, txt.length - 1).toInt()
        }.getOrDefault(0)
    }

    fun subLeverage(txt: String, min: Int): String {
        var leverage = formatLeverage(txt)
        // A value at or below min becomes min, so "1X" with min 1 stays "1X", and unparseable text
        // (0) becomes min when min is not negative.
        if (leverage <= min) leverage = min else leverage--
        return "${leverage}X"
    }

    fun addLeverage(txt: String, max: Int): String {
        var leverage = formatLeverage(txt)
        // Mirrors subLeverage: with max 125, "125X" stays "125X" and "20X" becomes "21X".
        if (leverage >= max) leverage = max else leverage++
        return "${leverage}X"
    }
}
