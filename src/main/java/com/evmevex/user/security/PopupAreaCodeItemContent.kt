package com.evmevex.user.security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember


// Row of the area code list: shows the entry at the given index and closes the popup once a code is picked.
internal fun PopupAreaCodeItemContent(
    activity: UnbindApplyActivity,
    onAreaCodeClick: (String) -> Unit,
    onDismiss: () -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = activity.areaViewModel.areaListUI.list[index]
    activity.AreaCodeItem(
        item = item, onAreaCodeClick = remember(onAreaCodeClick, onDismiss) {
            // Keyed on both callbacks, so each row keeps one handler instance across
            // recompositions until either callback changes.
            AreaCodeClickAndDismiss(onAreaCodeClick, onDismiss)
        }
    )
}
