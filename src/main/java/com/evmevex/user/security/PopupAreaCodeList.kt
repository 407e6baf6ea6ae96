/*
 * Fills a lazy list with one row per area code entry; picking a row reports its code and dismisses
 * the popup.
 */
package com.evmevex.user.security

import androidx.compose.foundation.lazy.LazyListScope

internal class PopupAreaCodeList(
    private val activity: UnbindApplyActivity,
    private val onAreaCodeClick: (String) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The row count is read on each invocation, so it follows the current list size.
        lazyListScope.items(
            count = activity.areaViewModel.areaListUI.list.size,
            itemContent = PopupAreaCodeItemContent(activity, onAreaCodeClick, onDismiss)
        )
    }
}
