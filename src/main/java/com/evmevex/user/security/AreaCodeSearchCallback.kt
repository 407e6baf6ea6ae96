/*
 * Search box handler that stores the typed text and re-sorts the activity's area code list by it.
 */
package com.evmevex.user.security

import androidx.compose.runtime.MutableState

internal class AreaCodeSearchCallback(private val activity: UnbindApplyActivity, private val txtState: MutableState<String>) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // 设置输入框字符
        txtState.value = it
        // Sorts by the value just stored, so the list matches the box.
        activity.areaViewModel.sortByAreaCode(txtState.value)

    }

}
